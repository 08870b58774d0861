/*
 * Pairs an integer status with a list of PeriodData categories.
 */
package dalnolor.ovulation.calendar.pregnancy.model.weekInfo

data class PeriodPojo(
    val status: Int,
    val `data`: ArrayList<PeriodData>
)
