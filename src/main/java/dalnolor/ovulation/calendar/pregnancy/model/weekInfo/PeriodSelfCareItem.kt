/*
 * One self-care item with category fields and media strings, nesting PeriodSubDataItem entries;
 * only step and description may be null.
 */
package dalnolor.ovulation.calendar.pregnancy.model.weekInfo

data class PeriodSelfCareItem(
    val cat_id: String,
    val id: String,
    val cat_name: String,
    val main_cat: String,
    val cat_thumb: String,
    val video: String,
    val audio: String,
    val step: String?,
    val description: String?,
    val sub_data: ArrayList<PeriodSubDataItem>
)
