/*
 * Backs a venue screen. It loads a venue's details, uploads an image, and submits either an edit
 * or a new venue through HttpService, publishing the results as flows for the UI. Each public
 * method launches a coroutine in viewModelScope, so the work is cancelled when the ViewModel is
 * cleared. Every failure is passed to show() before its outcome is recorded, and edit and add
 * report to the same save flow.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.bean.UploadImageBean
import com.example.administrator.yiqilianyogaapplication.http.bean.VenueInfoBean
import com.example.administrator.yiqilianyogaapplication.http.show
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

class VenueManageViewModel @Inject constructor(
  private val httpService: HttpService
) : ViewModel() {

  /**
   * Starts as null and is reset to null when a load fails, so observers must treat null as meaning
   * no venue is loaded.
   */
  private val _venueInfoData = MutableStateFlow<VenueInfoBean?>(null)
  val venueInfoData = _venueInfoData.asStateFlow()

  /**
   * Holds the last successful upload; a failed upload leaves the earlier value in place.
   */
  private val _imageData = MutableStateFlow<UploadImageBean?>(null)
  val imageData = _imageData.asStateFlow()

  /**
   * Has no replay, so a result emitted while nothing is collecting is lost; unlike the state
   * flows, each save result is a one-time event.
   */
  private val _saveVenueData = MutableSharedFlow<Boolean>()
  val saveVenueData = _saveVenueData.asSharedFlow()

  fun getVenueInfo(venueId: String) {
    viewModelScope.launch {
      httpService.getVenueInfo(venueId).catch {
        it.show()
        // Clears any earlier venue so stale details are not shown after a failed reload.
        _venueInfoData.value = null
      }.collect {
        _venueInfoData.value = it
      }
    }
  }

  fun uploadImage(imagePath: LocalMedia) {
    viewModelScope.launch {
      httpService.uploadImage(imagePath.availablePath).catch {
        it.show()
      }.collect {
        _imageData.value = it
      }
    }
  }

  fun editorVenueInfo(
    venueId: String,
    venueName: String,
    contacts: String,
    phone: String,
    landline: String,
    provinceCode: String,
    cityCode: String,
    regionCode: String,
    detailAddress: String,
    brief: String,
    qrCodeUrl: String
  ) {
    viewModelScope.launch {
      httpService.editVenueInfo(
        venueId,
        venueName,
        contacts,
        phone,
        landline,
        provinceCode,
        cityCode,
        regionCode,
        detailAddress,
        brief,
        qrCodeUrl
      ).catch {
        it.show()
        _saveVenueData.emit(false)
      }.collect {
        // Emits true once for each item the request flow yields, while a failure that reaches
        // catch emits false instead.
        _saveVenueData.emit(true)
      }
    }
  }

  /**
   * Mirrors editorVenueInfo without a venueId, so observers of saveVenueData cannot tell an add
   * result from an edit result.
   */
  fun addVenue(
    venueName: String,
    contacts: String,
    phone: String,
    landline: String,
    provinceCode: String,
    cityCode: String,
    regionCode: String,
    detailAddress: String,
    brief: String,
    qrCodeUrl: String
  ) {
    viewModelScope.launch {
      httpService.addVenue(
        venueName,
        contacts,
        phone,
        landline,
        provinceCode,
        cityCode,
        regionCode,
        detailAddress,
        brief,
        qrCodeUrl
      ).catch {
        it.show()
        _saveVenueData.emit(false)
      }.collect {
        _saveVenueData.emit(true)
      }
    }
  }

}
