/*
 * A fragment that inflates FragmentSuccessCertificationBinding for its view. When initView runs,
 * it broadcasts a MessageEvent through EventBusUtils, so other parts of the app learn that this
 * screen was set up.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.withdrawcash.fragment

import android.view.View
import com.example.administrator.yiqilianyogaapplication.base.AppFragment
import com.example.administrator.yiqilianyogaapplication.databinding.FragmentSuccessCertificationBinding
import com.example.administrator.yiqilianyogaapplication.other.event.EventBusUtils
import com.example.administrator.yiqilianyogaapplication.other.event.MessageEvent
import com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.withdrawcash.InformationFillingActivity

class SuccessCertificationFragment : AppFragment<InformationFillingActivity>() {

    /**
     * Lateinit and assigned only in getLayoutView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSuccessCertificationBinding


    override fun getLayoutView(): View {
        binding = FragmentSuccessCertificationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // One event is posted per initView call, with code 1015 and the positional second argument
        // 2. Any receiver that matches on these values depends on them staying unchanged, and the
        // event fires again if initView runs again.
        EventBusUtils.post(
            MessageEvent(
                code = 1015,
                2,
            )
        )
    }

    override fun initData() {
    }

}
