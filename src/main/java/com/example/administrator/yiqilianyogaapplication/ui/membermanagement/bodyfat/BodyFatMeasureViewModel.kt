/*
 * Uploads a member's body-fat measurement and reports progress to the UI through a shared flow.
 * The upload and detail requests are chained in one coroutine, so the upload response's id drives
 * the request for the report URL. Each emission pairs a URL (empty until the report is known) with
 * a status message.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.bodyfat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.getJsonFromKey
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class BodyFatMeasureViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {

    /**
     * No replay or buffer: emit suspends until current subscribers receive the value, and values
     * sent while nobody collects are dropped.
     */
    private val _bodyFatMeasureData = MutableSharedFlow<BodyFatMeasureReportData>()
    val bodyFatMeasureData: SharedFlow<BodyFatMeasureReportData> = _bodyFatMeasureData.asSharedFlow()

    fun setBodyFatMeasureData(
        userId: String,
        sex: String,
        birthday: String,
        height: String,
        bmi: String,
        bmr: String,
        bodyAge: String,
        bodyFat: String,
        bodyFatLeftArm: String,
        bodyFatLeftLeg: String,
        bodyFatRightArm: String,
        bodyFatRightLeg: String,
        bodyFatTrunk: String,
        bone: String,
        lbm: String,
        muscle: String,
        protein: String,
        subfat: String,
        visfat: String,
        water: String,
        weight: String,
        sinew: String,
        sinewLeftArm: String,
        sinewLeftLeg: String,
        sinewRightArm: String,
        sinewRightLeg: String,
        sinewTrunk: String,
        score: String,
        muscleMass: String
    ) {
        // Runs in viewModelScope, so clearing the ViewModel cancels the requests; each call starts
        // a separate, independent upload.
        viewModelScope.launch {

            httpService.setBodyFatMeasureData(
                userId, sex, birthday, height, bmi, bmr, bodyAge, bodyFat,
                bodyFatLeftArm, bodyFatLeftLeg, bodyFatRightArm, bodyFatRightLeg, bodyFatTrunk, bone, lbm, muscle, protein, subfat, visfat, water, weight,
                sinew, sinewLeftArm, sinewLeftLeg, sinewRightArm, sinewRightLeg, sinewTrunk, score, muscleMass
            )
                .onStart {
                    // Sent before the upload request starts, with an empty URL, so the UI can show
                    // the in-progress message.
                    _bodyFatMeasureData.emit(BodyFatMeasureReportData("", "数据正在上传中请稍等..."))
                }
                .onCompletion { cause ->
                    if (cause == null) _bodyFatMeasureData.emit(BodyFatMeasureReportData("", "数据上传成功"))
                }
                .catch {
                    // This catch is after onCompletion, so on failure onCompletion sees a non-null
                    // cause and sends no success message. The error goes to show() and the flow
                    // ends with no items, so no detail request runs.
                    it.show()
                }
                .flatMapConcat {
                    // flatMapConcat runs one detail request per upload response, in order, using
                    // the value found under "id". A failure here is handled by the second catch.
                    httpService.getBodyFatDataDetails(getJsonFromKey(it, "id"))
                }.catch { it.show() }.collect {
                    // Collectors get this URL-bearing message before onCompletion's empty-URL
                    // success message, because the upload flow cannot complete until this emit
                    // returns.
                    _bodyFatMeasureData.emit(BodyFatMeasureReportData(getJsonFromKey(it, "url"), "数据上传成功"))
                }
        }
    }

}
