/*
 * Compresses picked images with Luban and reports each one to the picker's callback. On success it
 * passes the source and the compressed file's absolute path, and on failure it passes the source
 * and null. The chain gives Luban the source list, a rule for naming output files, a filter that
 * decides which paths get compressed and a listener, and launch() then starts the work.
 */
package com.example.administrator.yiqilianyogaapplication.other

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

class ImageFileCompressEngine: CompressFileEngine {

    override fun onStartCompress(
        context: Context,
        source: ArrayList<Uri>,
        call: OnKeyValueResultCallbackListener?
    ) {
        // ignoreBy(0) sets no size threshold, so small images are not skipped.
        Luban.with(context)
            .load(source)
            .ignoreBy(0)
            .setRenameListener { filePath ->
                val index = filePath!!.lastIndexOf(".")
                // 保留原扩展名，没有扩展名时使用 .jpg
                val suffix = if (index != -1) {
                    // The suffix keeps the dot, so "photo.png" gives ".png".
                    filePath.substring(index)
                } else {
                    ".jpg"
                }
                // The output file name is a generated name with the "CMP_" prefix, followed by the
                // original suffix.
                DateUtils.getCreateFileName("CMP_") + suffix
            }
            .filter { path ->
                if (PictureMimeType.isUrlHasImage(path) && PictureMimeType.isHasHttp(path)) {
                    // Remote image URLs are always accepted for compression. For other paths, GIFs
                    // are left out.
                    return@filter true
                }
                !PictureMimeType.isUrlHasGif(path)
            }
            .setCompressListener(object : OnNewCompressListener {
                override fun onStart() {

                }

                override fun onSuccess(source: String, compressFile: File) {
                    if (call != null) {
                        call.onCallback(source, compressFile.absolutePath)
                    }
                }

                // A failure still reports the source, so the caller can match it, with null in
                // place of a path.
                override fun onError(source: String?, e: Throwable?) {
                    if (call != null) {
                        call.onCallback(source, null)
                    }
                }
            }).launch()
    }
}
