/*
 * Tracks one two-month invoice period in a Calendar that starts at today, and publishes its label
 * through LiveData. The start and end month getters derive the period from the calendar's current
 * month. min and plus move the calendar to the previous or next period and post a fresh label. The
 * calendar is the only state, so every value is computed from it at call time.
 */
package com.evnevo.app.data

import androidx.lifecycle.MutableLiveData
import java.util.Calendar

// Invoice periods span two months: an odd start month and the following even end month.
class InvoiceDate {
    /**
     * Only the year and month of this calendar are read.
     */
    private val instance: Calendar = Calendar.getInstance()

    fun getY() = instance.get(Calendar.YEAR)

    private fun getMonth():Int{
        // Calendar.MONTH counts from zero, so adding 1 gives 1 to 12.
        return instance.get(Calendar.MONTH) + 1
    }

    fun getEndMonth():String{
        // Example: March (3) gives 4 and April (4) stays 4, so both belong to the March–April
        // period.
        val endMonth = if (getMonth() % 2 == 1) {
            getMonth() + 1
        } else {
            getMonth()
        }
        if(endMonth<10)
            return "0$endMonth"
        return endMonth.toString()
    }

    fun getStartMonth():String{
        val startMonth = if (getMonth() % 2 == 1) {
            getMonth()
        } else {
            getMonth() - 1
        }
        if(startMonth<10)
            return "0$startMonth"
        return startMonth.toString()
    }

    /**
     * The initial label is built from today's period, e.g. "… 03月 - 04月" in March or April.
     */
    var showText = MutableLiveData("${getY()} 年 ${getStartMonth()}月 - ${getEndMonth()}月")

    fun min() {
        val orDefault =if (getMonth() % 2 == 1) {
            1
        } else {
            2
        }
        // In March this subtracts 1, and in April it subtracts 2, so both land in February
        // (January–February). Going back from January rolls the calendar into December of the
        // previous year.
        instance.add(Calendar.MONTH, -orDefault)
        showText.postValue("${getY()} 年 ${getStartMonth()}月 - ${getEndMonth()}月")
    }

    fun plus() {
        val orDefault =if (getMonth() % 2 == 1) {
            2
        } else {
            1
        }
        // March plus 2 and April plus 1 both reach May. Going forward from December rolls into
        // January of the next year, and getY reflects that year.
        instance.add(Calendar.MONTH, orDefault)
        showText.postValue("${getY()} 年 ${getStartMonth()}月 - ${getEndMonth()}月")
    }
}
