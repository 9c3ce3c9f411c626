/*
 * Copies a picked file into the app's sandbox with the picker's SandboxTransformUtils, then hands
 * the original path and the path of the copy to the picker's callback.
 */
package com.example.administrator.yiqilianyogaapplication.other

import android.content.Context
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils

/**
 * 沙盒文件转换引擎
 */
class MeSandboxFileEngine : UriToFileTransformEngine {
    override fun onUriToFileAsyncTransform(
        context: Context,
        srcPath: String,
        mineType: String,
        call: OnKeyValueResultCallbackListener?
    ) {
        // With no callback there is nowhere to deliver the result, so no copy is made.
        if (call == null) return
        call.onCallback(
            srcPath, SandboxTransformUtils.copyPathToSandbox(
                context, srcPath, mineType
            )
        )
    }
}
