/*
 * Pairs a status string with a list of InfoData1 entries.
 */
package dalnolor.ovulation.calendar.pregnancy.model.weekInfo

import dalnolor.ovulation.calendar.pregnancy.model.InfoData1

data class InfoPojo(
    val status: String,
    val `data`: ArrayList<InfoData1>
)
