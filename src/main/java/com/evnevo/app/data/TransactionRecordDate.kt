/*
 * Keeps a year-and-month cursor on a Calendar that starts at the current date, and publishes a
 * label through LiveData of the year and the zero-padded month. min and plus move the cursor one
 * month and repost the label. Calendar rolls the year, so stepping back from January gives
 * December of the year before.
 */
package com.evnevo.app.data

import androidx.lifecycle.MutableLiveData
import java.util.Calendar

class TransactionRecordDate {
    private val instance  = Calendar.getInstance()
    /**
     * Set once at construction, so min and plus never change it; correctMonth pads this value, not
     * the cursor.
     */
    val month:Int = instance.get(Calendar.MONTH) + 1
    /**
     * Must come after instance, because y and recordMonth read the calendar while this label is
     * built.
     */
    var showText = MutableLiveData(y.toString() + " 年 " + recordMonth + "月 ")
    /**
     * 取校正後的月份字串
     * @return String
     */
    val correctMonth: String get() {
        if (month < 10) {
            return "0${month}"
        }
        return month.toString()
    }

    /**
     * 取得紀錄月份(校正後) (+1)
     * @return String
     */
    val recordMonth: String get() {
        // Reads the moved cursor each time, so the value follows min and plus, for example 3
        // becomes "03".
        val month = instance.get(Calendar.MONTH) + 1
        if (month < 10) {
            return "0${month}"
        }
        return month.toString()
    }

    /**
     * 取得紀錄年份
     * @return Int
     */
    val y: Int get() = instance.get(Calendar.YEAR)

    /**
     * 取月份(-1)。
     */
    fun min() {
        instance.add(Calendar.MONTH, -1)
        // postValue lets this run off the main thread; observers get the new label later.
        showText.postValue(y.toString() + " 年 " + recordMonth + "月")
    }


    /**
     * 取月份(+1)。
     */
    fun plus() {
        instance.add(Calendar.MONTH, 1)
        showText.postValue(y.toString() + " 年 " + recordMonth + "月")
    }
}
