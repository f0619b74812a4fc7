/*
 * Measures CPU usage for the whole device and for the current process, choosing the method by API
 * level. On Android 8.0 and above it runs `top -n 1` and parses its text output; below that it
 * reads cumulative jiffy counters from /proc/stat and /proc/<pid>/stat. getCpuTotalUsage samples
 * the system counters twice around a 360 ms sleep, so it blocks the caller. On older versions,
 * getCpuUsage keeps open file handles and the previous sample in this singleton. Its first call
 * only records a baseline and returns 0, and each later call reports usage since the call before.
 */
package com.ixdevex.uplive.live.monitor.utils

import android.os.Build
import android.text.TextUtils

import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStreamReader
import java.io.RandomAccessFile

import unnamed.DebugConfig
import unnamed.Logger6 as Logger

object CpuUtils{
    /**
     * Opened on the first getCpuUsageForLowerVersion call and kept open; later calls rewind them
     * with seek instead of reopening.
     */
    private var mAppStatFile: RandomAccessFile? = null
    private var mProcStatFile: RandomAccessFile? = null
    /**
     * Totals from the previous sample, used as the baseline; both stay null until the first sample
     * is stored.
     */
    private var mLastCpuTime: Long? = null
    private var mLastAppCpuTime: Long? = null
    /**
     * Overwritten by every getTotalCpuTime call, so idletime read right after that call belongs to
     * the same sample.
     */
    var sStatus = Status()

    /**
     * Returns the index of the first whitespace-separated token containing "CPU", or -1. For "PID
     * USER PR NI VIRT RES SHR S %CPU %MEM", it returns 8. The line must be trimmed first, or a
     * leading space adds an empty token and shifts the index.
     */
    private fun getCPUIndex(tempStr: String): Int {
        if (tempStr.contains("CPU")) {
            val titles = tempStr.split(Regex("\\s+"))
            for (i in 0 until titles.size) {
                if (titles[i].contains("CPU")) {
                    return i
                }
            }
        }
        return -1
    }

    //需要sleep,不适合经常调用
    fun getCpuTotalUsage(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getCpuTotalUsageByTop()
        } else {
            getCpuTotalUsageByTime()
        }
    }

    //读取/proc/stat文件
    private fun getCpuTotalUsageByTime(): Int {
        var cpuRate = -1
        try {
            val totalCpuTime1: Float = getTotalCpuTime().toFloat()
            // Used time is total minus idle from the same sample, so iowait and irq count as used.
            val totalUsedCpuTime1 = totalCpuTime1 - sStatus.idletime
            Thread.sleep(360)
            val totalCpuTime2: Float = getTotalCpuTime().toFloat()
            val totalUsedCpuTime2 = totalCpuTime2 - sStatus.idletime
            // For example, totals 1000 to 1100 and used 400 to 460 give 100 * 60 / 100 = 60. Equal
            // totals make the float division NaN, which toInt turns into 0.
            cpuRate = (100 * (totalUsedCpuTime2 - totalUsedCpuTime1)/(totalCpuTime2 - totalCpuTime1)).toInt()
            if (DebugConfig.isDebug()) {
                Logger.d("CpuUtils", "getCpuTotalUsageByTime=$cpuRate," + "totalUsedCpuTime2=" + totalUsedCpuTime2 + "," +
                        "totalUsedCpuTime1=" + totalUsedCpuTime1 + "totalCpuTime2=" + totalCpuTime2 + "totalCpuTime1=" + totalCpuTime1)
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
        // Stays -1 only when an exception is thrown before cpuRate is assigned.
        return cpuRate
    }

    //android版本>=26，读取top -n 1命令的结果
    private fun getCpuTotalUsageByTop(): Int {
        // Stays -1 unless the summary line matches the expected User/System layout and both values
        // parse as integers.
        var totalCPUUsage = -1
        var p: Process? = null
        try {
            p = Runtime.getRuntime().exec("top -n 1")
            var line: String
            val reader = BufferedReader(InputStreamReader(p.inputStream))
            val sb = StringBuilder()
            // skip lines that are blank after trimming
            do {
                // At the end of the output readLine returns null, and assigning that to the
                // non-null line throws; the catch then leaves the result at -1.
                line = reader.readLine()
            } while (line.trim { it <= ' ' }.length <= 1)
            // Expects a summary such as "User 5%, System 3%, IOW 0%". Splitting on "%" gives "User
            // 5" and ", System 3"; splitting those on "User" and "System" leaves "5" and "3", for
            // a total of 8.
            val strPid: Array<String> = line.split("%").toTypedArray()
            if (strPid.size >= 2) {
                sb.append("USER:").append(strPid[0]).append("\n")
                val strUser: Array<String> = strPid[0].split("User").toTypedArray()
                val strSys: Array<String> = strPid[1].split("System").toTypedArray()
                if (strUser.size >= 2 && strSys.size >= 2) {
                    val cpuUser: String = strUser[1].trim({ it <= ' ' })
                    val cpuSys: String = strSys[1].trim({ it <= ' ' })
                    sb.append("CPU:").append(strUser[1].trim({ it <= ' ' })).append(" length:").append(strUser[1].trim({ it <= ' ' }).length).append("\n")
                    sb.append("SYS:").append(strSys[1].trim({ it <= ' ' })).append(" length:").append(strSys[1].trim {
                        it <= ' '
                    }.length).append("\n")
                    // A value with a decimal point or other text makes toInt throw
                    // NumberFormatException, which the catch turns into -1.
                    totalCPUUsage = (cpuUser.toInt() + cpuSys.toInt())
                    if (DebugConfig.isDebug()) {
                        Logger.d("CpuUtils", "getCpuTotalUsageByTop=$totalCPUUsage.text=$sb")
                    }
                }
            }
        } catch (ex: java.lang.Exception) {
            Logger.printLog(ex)
        } finally {
            // destroying the process also closes its output stream
            p?.destroy()
        }
        return totalCPUUsage
    }

    /**
     * Holds the seven cumulative counters, in jiffies, from the aggregate cpu line of /proc/stat.
     */
    class Status {
        var usertime: Long = 0
        var nicetime: Long = 0
        var systemtime: Long = 0
        var idletime: Long = 0
        var iowaittime: Long = 0
        var irqtime: Long = 0
        var softirqtime: Long = 0

        fun getTotalTime(): Long {
            return usertime + nicetime + systemtime + idletime + iowaittime + irqtime + softirqtime
        }
    }

    /**
     * Reads only the first line of /proc/stat. If reading or parsing fails, sStatus keeps its
     * earlier values and their sum is returned.
     */
    private fun getTotalCpuTime(): Long {
        try {
            val reader = BufferedReader(
                InputStreamReader(FileInputStream("/proc/stat")), 1000
            )
            val load: String = reader.readLine()
            reader.close()
            // The aggregate line starts with "cpu" followed by two spaces, so splitting on one
            // space leaves an empty token at index 1 and the counters start at index 2.
            val tokens: Array<String> = load.split(" ").toTypedArray()
            sStatus.usertime = tokens[2].toLong()         //从系统启动开始累计到当前时刻，用户态的CPU时间 （单位：jiffies）
            sStatus.nicetime = tokens[3].toLong()         //从系统启动开始累计到当前时刻，nice时间
            sStatus.systemtime = tokens[4].toLong()       //从系统启动开始累计到当前时刻，核心时间
            sStatus.idletime = tokens[5].toLong()         //从系统启动开始累计到当前时刻，除硬盘IO等待时间以外其他等待时间
            sStatus.iowaittime = tokens[6].toLong()       //从系统启动开始累计到当前时刻，硬盘IO等待时间
            sStatus.irqtime = tokens[7].toLong()          //从系统启动开始累计到当前时刻，硬中断时间
            sStatus.softirqtime = tokens[8].toLong()      //从系统启动开始累计到当前时刻，软中断时间
        } catch (ex: Exception) {
            Logger.printLog(ex)
        }
        return sStatus.getTotalTime()
    }

    fun getCpuUsage(): Float {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getCpuUsageForHigherVersion()
        } else {
            getCpuUsageForLowerVersion()
        }
    }

    /**
     * 读取当前进程的CPU占用率，android 8.0及以上版本使用
     */
    private fun getCpuUsageForHigherVersion(): Float {
        var process: Process? = null
        try {
            process = Runtime.getRuntime().exec("top -n 1")

            // get the output line
            val bufferedReader = BufferedReader(
                    InputStreamReader(
                            process.inputStream))

            var pidIndex = -1
            var line: String? = ""
            // Reads the output until the end; rows before the header are ignored because pidIndex
            // is still -1.
            while (bufferedReader.readLine()?.also { line = it } != null) {
                line = line!!.trim { it <= ' ' }
                if (TextUtils.isEmpty(line)) {
                    continue
                }

                // header line: remember the column of the CPU value
                val cpuIndex = getCPUIndex(line!!)
                if (cpuIndex != -1) {
                    pidIndex = cpuIndex
                    continue
                }

                // A process row starts with its PID, so only the row of this process is used.
                if (line!!.split(Regex("\\s+"))[0] == android.os.Process.myPid().toString()) {
                    if (pidIndex == -1) {
                        continue
                    }
                    val temp = line!!.split(Regex("\\s+"))
                    if (temp.size <= pidIndex) {
                        continue
                    }
                    var cpu = temp[pidIndex]
                    if (cpu.contains("%")) {
                        cpu = cpu.substring(0, cpu.lastIndexOf("%"))
                    }
                    // top reports per-core percent, so dividing by the core count gives a share of
                    // the whole device; for example, 50 on 4 cores gives 12.5.
                    val rate = cpu.toFloat() / Runtime.getRuntime().availableProcessors()
                    return rate
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // make sure to destroy the process to release its resources
            process?.destroy()
        }

        // Returned when no row for this process is found or an exception occurs.
        return 0.0f
    }
    // 读取/proc/stat 进行 CPU 占用率统计，android 8.0以下版本使用
    private fun getCpuUsageForLowerVersion(): Float {
        try {
            // Both handles must exist to be reused; otherwise both are reopened.
            if (mProcStatFile != null && mAppStatFile != null) {
                // seek to beginning of files
                mProcStatFile!!.seek(0L)
                mAppStatFile!!.seek(0L)
            } else {
                // create file reader
                mProcStatFile = RandomAccessFile("/proc/stat", "r")
                mAppStatFile = RandomAccessFile("/proc/" + android.os.Process.myPid() + "/stat", "r")
            }

            // /proc/stat - data from system-wide cpu utilization
            var procStatString: String? = mProcStatFile!!.readLine()
            // /proc/[pid]/stat - data from particular process cpu utilization
            var appStatString: String? = mAppStatFile!!.readLine()

            // parse cpu numbers from /proc/stat, see 'man 5 proc' for details
            val procStats: List<String> = procStatString!!.split(Regex(" "))
            // Uses the same token indices as getTotalCpuTime, for the same double-space reason.
            val upTime: Long = (procStats[2].toLong() + procStats[3].toLong() + procStats[4].toLong()
                    + procStats[5].toLong() + procStats[6].toLong() + procStats[7].toLong()
                    + procStats[8].toLong())

            // parse cpu numbers from /proc/[pid]/stat, see 'man 5 proc' for details
            val appStats: List<String> = appStatString!!.split(Regex(" "))
            // Tokens 13 and 14 (0-based) are the process's user and system time in jiffies.
            val upTimeApp: Long = (appStats[13].toLong() + appStats[14].toLong())

            // The first call only stores the baseline, so there is no interval to measure yet.
            if (mLastCpuTime == null && mLastAppCpuTime == null) {
                mLastCpuTime = upTime
                mLastAppCpuTime = upTimeApp
                return 0f
            } else {
                val diffUserTime: Long = upTimeApp - mLastAppCpuTime!!
                val diffCpuTime: Long = upTime - mLastCpuTime!!
                // For example, app time 30 to 36 and system time 1000 to 1200 give 100 * 6 / 200 =
                // 3.0, a share of all cores together.
                val cpu_usage = 100 * (diffUserTime / diffCpuTime.toFloat())
                mLastCpuTime = upTime
                mLastAppCpuTime = upTimeApp

                return cpu_usage
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any read or parse failure reports 0 and leaves the stored baseline unchanged.
            return 0.0f
        }

    }
}
