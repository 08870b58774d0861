/*
 * Groups PeriodSelfCareItem entries under one category id and main category.
 */
package dalnolor.ovulation.calendar.pregnancy.model.weekInfo

data class PeriodData(
    val cat_id: String,
    val main_cat: String,
    val self_care: ArrayList<PeriodSelfCareItem>
)
