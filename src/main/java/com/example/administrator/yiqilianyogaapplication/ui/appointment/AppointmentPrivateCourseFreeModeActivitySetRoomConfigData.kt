/*
 * Suspends to collect the view model's privateCourseRoomConfig flow. For each value it sets
 * mChooseRoomConfig and shows or hides mStbChooseRoom, so the flag and the view's visibility
 * always change together.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment

import android.view.View.GONE
import android.view.View.VISIBLE
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty

internal suspend fun AppointmentPrivateCourseFreeModeActivity.`collectRoomConfigData`() {
    this.viewModel.privateCourseRoomConfig.collect {
        // An empty value hides the room picker. The return@collect ends only this emission, so
        // collection goes on with the next value.
        if(isStrEmpty(it)){
            this@`collectRoomConfigData`.mChooseRoomConfig = false
            this@`collectRoomConfigData`.binding.mStbChooseRoom.visibility = GONE
            return@collect
        }
        // Room selection is only offered when the config value is "1"
        if(it=="1"){
            this@`collectRoomConfigData`.mChooseRoomConfig = true
            this@`collectRoomConfigData`.binding.mStbChooseRoom.visibility = VISIBLE
        }else{
            this@`collectRoomConfigData`.mChooseRoomConfig = false
            this@`collectRoomConfigData`.binding.mStbChooseRoom.visibility = GONE
        }

    }
}
