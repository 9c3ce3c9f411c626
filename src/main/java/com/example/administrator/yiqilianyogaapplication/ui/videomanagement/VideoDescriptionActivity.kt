/*
 * An editing screen for a single free-text note that hands the edited text back to the screen that
 * opened it. initData reads the incoming "note" extra and fills the text field and the counter.
 * The TextWatcher keeps the "length/500" counter current on every edit. The save button returns
 * the text under the same "note" key with RESULT_OK and closes the screen.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityVideoDescriptionBinding

class VideoDescriptionActivity : AppActivity() {
    private lateinit var binding: ActivityVideoDescriptionBinding

    /**
     * Assigns the lateinit binding that initView, initData and onClick all read, so this must run
     * before them or the access throws.
     */
    override fun getLayoutView(): View {
        binding = ActivityVideoDescriptionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.mEtNote.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val str = StringUtils.null2Length0(s.toString())
                val length = StringUtils.length(str)
                // The counter shows the current length against 500; for example, typing "hello"
                // shows "5/500".
                binding.mTvNoteRemaining.text = "$length/500"
            }
        })

        binding.run {
            setOnClickListener(mBtnSave)
        }
    }

    override fun initData() {
        val description = getString("note")
        // With no "note" extra, the field and the counter keep their layout defaults.
        if (description != null) {
            val str = StringUtils.null2Length0(description)
            val length = StringUtils.length(str)
            binding.mTvNoteRemaining.text = "$length/500"
            binding.mEtNote.setText(description)
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // Identity comparison against the bound button; clicks on other views only reach the
        // superclass handler.
        if (view === binding.mBtnSave) {
            val note = binding.mEtNote.text.toString()
            val intent = Intent()
            intent.putExtra("note", note)
            // The caller reads the result under "note", the same key this screen received its
            // input on.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

}
