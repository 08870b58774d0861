/*
 * Non-null sub-entry of a self-care item: ids, title, thumbnail, audio, description and link.
 */
package dalnolor.ovulation.calendar.pregnancy.model.weekInfo

data class PeriodSubDataItem(
    val id: String,
    val sub_id: String,
    val title: String,
    val thumb: String,
    val audio: String,
    val description: String,
    val link: String
)
