/*
 * Mutable record of one info entry: id, title, image and file strings.
 */
package dalnolor.ovulation.calendar.pregnancy.model

data class InfoData1(
    var id:String,
    var title:String,
    var img:String,
    var file:String
) {

}
