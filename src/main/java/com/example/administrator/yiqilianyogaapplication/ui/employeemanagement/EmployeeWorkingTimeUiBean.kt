/*
 * Groups a mutable list of EmployeeWorkingTimeTableBean entries, a mutable list of week integers
 * and one EmployeeWorkingTimeBean into a single data class whose lists stay editable.
 */
package com.example.administrator.yiqilianyogaapplication.ui.employeemanagement

import com.example.administrator.yiqilianyogaapplication.http.bean.EmployeeWorkingTimeBean
import com.example.administrator.yiqilianyogaapplication.http.bean.EmployeeWorkingTimeTableBean

data class EmployeeWorkingTimeUiBean (val tableList:MutableList<EmployeeWorkingTimeTableBean>,val weekList:MutableList<Int>,val tableData:EmployeeWorkingTimeBean)
