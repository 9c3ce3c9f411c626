/*
 * Shows one employee's weekly working schedule in a SmartTable grid and opens an editor for it.
 * start passes the employee id as the "employeeId" extra, and initData reads it back. initData
 * also begins collecting the view model's employeeWorkingTimeData, while onResume asks the view
 * model to load that id, so each return to the screen can refresh the grid. Each non-null emission
 * rebuilds the table from scratch: a fixed title column, seven day columns, and greyed cells for
 * days whose weekList entry is 0. The right title-bar button posts the latest tableData on
 * FlowBus, then launches the editor.
 */
package com.example.administrator.yiqilianyogaapplication.ui.employeemanagement

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.bin.david.form.data.CellInfo
import com.bin.david.form.data.column.Column
import com.bin.david.form.data.format.bg.BaseBackgroundFormat
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat
import com.bin.david.form.data.format.title.TitleImageDrawFormat
import com.bin.david.form.data.style.FontStyle
import com.bin.david.form.data.table.TableData
import com.bin.david.form.utils.DensityUtils
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityEmployeeWorkingTimeBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.EmployeeWorkingTimeBean
import com.example.administrator.yiqilianyogaapplication.http.bean.EmployeeWorkingTimeTableBean
import com.example.administrator.yiqilianyogaapplication.other.event.FlowBus
import com.hjq.bar.TitleBar

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class EmployeeWorkingTimeActivity : Hilt_EmployeeWorkingTimeActivity() {

    /**
     * Stays empty if no id is found; the empty string is then still sent to the view model and to
     * the editor.
     */
    private var mEmployeeId = ""
    /**
     * Holds the tableData from the latest emission; while it is null, onRightClick opens the
     * editor without posting anything.
     */
    var mTableData: EmployeeWorkingTimeBean? = null
    private val viewModel: EmployeeManagementViewModel by viewModels()
    lateinit var binding: ActivityEmployeeWorkingTimeBinding

    override fun getLayoutView(): View {
        binding = ActivityEmployeeWorkingTimeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // Hides the sequence headers and the table title, so only the column titles and cells are
        // drawn. Titles are white on the theme colour and content is grey, both at 16sp.
        binding.mSmartTableWorkTime.config.isShowXSequence = false
        binding.mSmartTableWorkTime.config.isShowYSequence = false
        binding.mSmartTableWorkTime.config.isShowTableTitle = false
        binding.mSmartTableWorkTime.config.columnTitleStyle = FontStyle(
            DensityUtils.sp2px(this, 16f),
            ContextCompat.getColor(this, R.color.white)
        )
        binding.mSmartTableWorkTime.config.columnTitleBackground =
            BaseBackgroundFormat(
                ContextCompat.getColor(this, R.color.defSubjectColor)
            )
        binding.mSmartTableWorkTime.config.contentStyle = FontStyle(
            DensityUtils.sp2px(this, 16f),
            ContextCompat.getColor(this, R.color.color_838383)
        )
    }

    override fun initData() {
        // A null result leaves mEmployeeId as the empty string.
        getString("employeeId")?.let {
            mEmployeeId = it
        }

        // Only the collector is set up here; the load request itself happens in onResume.
        setWorkingTimeData()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when the editor closes, so edits show up without
        // restarting this screen.
        viewModel.employeeWorkingTime(mEmployeeId)
    }

    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        mTableData?.let {
            // Posted before the editor is started; the editor has to read it under the same
            // "workTableData" key.
            FlowBus.getInstance().withStick<EmployeeWorkingTimeBean>("workTableData")
                .post(lifecycleScope, it)
        }
        EditorEmployeeWorkingTimeActivity.start(this, mEmployeeId)
    }

    private fun setWorkingTimeData() {
        lifecycleScope.launch {
            // With CREATED, collection keeps running while the activity is stopped and is
            // cancelled only when it is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.employeeWorkingTimeData.collect {
                    // Null emissions are skipped, so the previous table stays on screen.
                    it?.apply {
                        mTableData = this.tableData
                        // Field names must match the properties of EmployeeWorkingTimeTableBean.
                        // The title column is fixed so it stays visible during horizontal
                        // scrolling, and auto-merge joins equal adjacent cells.
                        val title = Column<Any>("", "title")
                        title.isFixed = true
                        title.isAutoMerge = true
                        val column1 = Column<Any>("周一", "monday")
                        val column2 = Column<Any>("周二", "tuesday")
                        val column3 = Column<Any>("周三", "wednesday")
                        val column4 = Column<Any>("周四", "thursday")
                        val column5 = Column<Any>("周五", "friday")
                        val column6 = Column<Any>("周六", "saturday")
                        val column7 = Column<Any>("周日", "sunday")
                        // Each entry of tableList becomes one row.
                        val tableData1: TableData<EmployeeWorkingTimeTableBean> = TableData<EmployeeWorkingTimeTableBean>(
                            "作息",
                            this.tableList,
                            title,
                            column1,
                            column2,
                            column3,
                            column4,
                            column5,
                            column6,
                            column7
                        )

                        val iconSize = DensityUtils.dp2px(this@EmployeeWorkingTimeActivity, 20f)
                        val backgroundFormat =
                            object: BaseCellBackgroundFormat<CellInfo<*>>() {
                                override fun getBackGroundColor(cellInfo: CellInfo<*>): Int {
                                    // Day columns 1 to 7 map to weekList indexes 0 to 6. For
                                    // example, col 3 (Wednesday) checks weekList[2], and a 0 there
                                    // greys that whole column. weekList therefore needs at least
                                    // seven entries. Returning 0 leaves the cell without a custom
                                    // background.
                                    return if (cellInfo.col == 0) {
                                        ContextCompat.getColor(
                                            this@EmployeeWorkingTimeActivity,
                                            R.color.color_F5F5F5
                                        )
                                    } else if (cellInfo.col != 0 && this@apply.weekList[cellInfo.col -1] == 0) {
                                        ContextCompat.getColor(
                                            this@EmployeeWorkingTimeActivity,
                                            R.color.color_F5F5F5
                                        )
                                    } else {
                                        0
                                    }
                                }

                                // Only the title column gets the theme text colour; every other
                                // cell returns 0.
                                override fun getTextColor(cellInfo: CellInfo<*>): Int {
                                    return if (cellInfo.col == 0) {
                                        ContextCompat.getColor(
                                            this@EmployeeWorkingTimeActivity,
                                            R.color.defSubjectColor
                                        )
                                    } else  0
                                }
                            }
                        // Set again on the shared config for every emission, replacing the earlier
                        // format that captured an older weekList.
                        binding.mSmartTableWorkTime.config.setContentCellBackgroundFormat(
                            backgroundFormat
                        )
                        // Draws 20dp column-title icons. getResourceID returns the calendar icon
                        // only for the "title" field, and 0 for the day columns.
                        tableData1.setTitleDrawFormat(object : TitleImageDrawFormat(
                            iconSize,
                            iconSize,
                            2
                        ) {
                            override fun getContext(): Context {
                                return this@EmployeeWorkingTimeActivity
                            }

                            override fun getResourceID(column: Column<*>): Int {
                                column.apply {
                                    if (this.fieldName == "title") {
                                        return com.example.administrator.yiqilianyogaapplication.R.mipmap.calendar_icon
                                    }
                                }
                                return 0
                            }

                        })
                        // Assigning a new TableData replaces the whole grid, including its columns
                        // and formats.
                        binding.mSmartTableWorkTime.tableData = tableData1
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The extra key written here must match the one initData reads.
         */
        fun start(context: Context, employeeId: String) {
            val intent = Intent(context, EmployeeWorkingTimeActivity::class.java)
            intent.putExtra("employeeId", employeeId)
            context.startActivity(intent)
        }
    }

}
