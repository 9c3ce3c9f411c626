/*
 * Backs the poster editor screen. Each public method launches a coroutine in viewModelScope,
 * collects one HttpService flow and pushes the result into a flow the UI observes. The anniversary
 * flag and the uploaded image sit in StateFlows, so a new collector gets the latest value at once.
 * Created-poster results go through SharedFlows with no replay, so only collectors active when a
 * value is emitted see it. Failures are shown through show(), and except for uploads they are
 * replaced by an empty or null result, so the screen still gets an answer.
 */
package com.example.administrator.yiqilianyogaapplication.ui.generateposter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.bean.GeneratePosterInfoBean
import com.example.administrator.yiqilianyogaapplication.http.bean.UploadImageBean
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.getJsonFromKey
import com.luck.picture.lib.entity.LocalMedia
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * 海报编辑页
 */
class PosterEditorViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {
    /**
     * 判断是否显示周年庆
     */
    private val _checkIsAnniversaryData = MutableStateFlow("")
    val checkIsAnniversaryData: StateFlow<String> = _checkIsAnniversaryData.asStateFlow()
    fun checkIsAnniversary(posterTemplateId: String) {
        viewModelScope.launch {
            httpService.checkIsAnniversary(posterTemplateId)
                .catch {
                    it.show()
                    // On failure the value resets to an empty string. StateFlow skips equal
                    // values, so if it was already empty, collectors see nothing new.
                    _checkIsAnniversaryData.value = ""
                }
                .collect {
                    // Stores only the open_year field read from the response by getJsonFromKey,
                    // not the whole response.
                    _checkIsAnniversaryData.value = getJsonFromKey(it, "open_year")
                }
        }
    }

    /**
     * This flow has no replay or buffer, so emit suspends until collectors take the value, and a
     * subscriber that arrives later misses earlier results.
     */
    private val _createPosterData = MutableSharedFlow<GeneratePosterInfoBean?>()
    val createPosterData: SharedFlow<GeneratePosterInfoBean?> = _createPosterData.asSharedFlow()
    /**
     * 上传图片
     */
    private val _imageData = MutableStateFlow<UploadImageBean?>(null)
    val imageData: StateFlow<UploadImageBean?> = _imageData.asStateFlow()
    fun uploadImage(imagePath: LocalMedia) {
        viewModelScope.launch {
            httpService.uploadImage(imagePath.availablePath)
                .catch {
                    // Upload errors are only shown. imageData keeps its previous value, so
                    // collectors get no failure signal from this flow.
                    it.show()
                }
                .collect {
                    _imageData.value = it
                }
        }
    }

    fun createPoster(
        marketingType: String, posterTemplateId: String, marketingId: String, startTime: String,
        endTime: String, phone: String, anniversary: String, address: String, venueName: String,
        originalPrice: String, activePrice: String, merchandiseName: String,
        groupDiscountMinNum: String, qrCodeUrl: String) {
        viewModelScope.launch {
            // The final argument is always passed as an empty string.
            httpService.createPoster(marketingType, posterTemplateId, marketingId, startTime,
                endTime, phone, anniversary, address, venueName, originalPrice, activePrice,
                merchandiseName, groupDiscountMinNum, qrCodeUrl, "")
                .catch {
                    it.show()
                    _createPosterData.emit(null)
                }
                .collect {
                    _createPosterData.emit(it)
                }
        }
    }

    private val _createOtherPosterData = MutableSharedFlow<String>()
    val createOtherPosterData: SharedFlow<String> = _createOtherPosterData.asSharedFlow()
    /**
     * 生成其他海报
     */
    fun createOtherPoster(marketingType: String, posterTemplateId: String,
                        title: String, content: String, venueName: String,
                        qrCodeUrl: String) {
        viewModelScope.launch {
            httpService.createOtherPoster(
                marketingType, posterTemplateId, title, content, venueName, qrCodeUrl
            )
                .catch {
                    it.show()
                    // An empty string tells collectors that poster generation failed.
                    _createOtherPosterData.emit("")
                }
                .collect {
                    // Removes every double quote from the returned string, so "\"abc\"" becomes
                    // abc.
                    _createOtherPosterData.emit(it.replace("\"", ""))
                }
        }
    }


}
