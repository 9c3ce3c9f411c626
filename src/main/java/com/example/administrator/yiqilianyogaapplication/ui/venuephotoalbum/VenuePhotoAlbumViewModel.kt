/*
 * Holds the state behind a venue photo album screen: the album list, one album's detail, uploads
 * of locally picked images, and creating albums and adding or deleting their pictures. Each public
 * method launches a coroutine in viewModelScope that collects one HttpService flow. Failures are
 * reported with show() and turned into a fallback value or a false result instead of being
 * rethrown. Lasting data lives in StateFlows that keep their latest value, while create, add and
 * delete outcomes are one-off true or false events on SharedFlows.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuephotoalbum

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.UploadImageBean
import com.example.administrator.yiqilianyogaapplication.http.bean.VenuePhotoAlbumBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.luck.picture.lib.entity.LocalMedia
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.yield

class VenuePhotoAlbumViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {

    private val _venuePhotoAlbumData = MutableStateFlow<List<VenuePhotoAlbumBean>>(listOf())
    val venuePhotoAlbumData: StateFlow<List<VenuePhotoAlbumBean>> = _venuePhotoAlbumData.asStateFlow()

    /**
     * These SharedFlows have no replay or buffer, so a result emitted while nothing is collecting
     * is dropped, and emit suspends until active collectors receive it.
     */
    private val _addVenuePhotoAlbumData = MutableSharedFlow<Boolean>()
    val addVenuePhotoAlbumData: SharedFlow<Boolean> = _addVenuePhotoAlbumData.asSharedFlow()

    private val _venuePhotoAlbumDetailData = MutableStateFlow<VenuePhotoAlbumBean?>(null)
    val venuePhotoAlbumDetailData: StateFlow<VenuePhotoAlbumBean?> = _venuePhotoAlbumDetailData.asStateFlow()

    private val _imageData = MutableStateFlow(ListDataUiStateV2<String>())
    val imageData: StateFlow<ListDataUiStateV2<String>> = _imageData.asStateFlow()

    private val _addVenuePhotoAlbumPictureData = MutableSharedFlow<Boolean>()
    val addVenuePhotoAlbumPictureData: SharedFlow<Boolean> = _addVenuePhotoAlbumPictureData.asSharedFlow()

    private val _deleteVenuePhotoAlbumPictureData = MutableSharedFlow<Boolean>()
    val deleteVenuePhotoAlbumPictureData: SharedFlow<Boolean> = _deleteVenuePhotoAlbumPictureData.asSharedFlow()

    fun getVenuePhotoAlbumList() {
        viewModelScope.launch {
            httpService.getVenuePhotoList().map {
                // The first entry is the "add album" placeholder item
                val list = it.toMutableList()
                list.add(0, VenuePhotoAlbumBean(addType = true))
                list.toList()
            }.flowOn(Dispatchers.IO).catch {
                it.show()
                // On failure the list is reduced to the placeholder alone, so the screen still
                // shows the add-album entry.
                _venuePhotoAlbumData.value = listOf(VenuePhotoAlbumBean(addType = true))
            }.collect {
                _venuePhotoAlbumData.value = it
            }
        }
    }

    fun addVenuePhotoAlbum(photoAlbumId: String, photoAlbumName: String) {
        viewModelScope.launch {
            // True is emitted once for each value the service flow emits, and false if it throws.
            httpService.addVenuePhotoAlbum(photoAlbumId, photoAlbumName).catch {
                it.show()
                _addVenuePhotoAlbumData.emit(false)
            }.collect {
                _addVenuePhotoAlbumData.emit(true)
            }
        }
    }

    fun getVenuePhotoList(venuePhotoAlbumId: String) {
        viewModelScope.launch {
            httpService.getVenuePhotoAlbumList(venuePhotoAlbumId).catch {
                it.show()
                // A failed load resets the detail to null, so data from a previously opened album
                // is not left showing.
                _venuePhotoAlbumDetailData.value = null
            }.collect {
                _venuePhotoAlbumDetailData.value = it
            }
        }
    }

    fun uploadImage(
        imagePath: List<LocalMedia>
    ) {
        viewModelScope.launch {
            // combine waits until every upload flow has emitted at least once, then maps the
            // array, which is in the same order as imagePath, to URLs; for example, three picked
            // images give a list of three URLs.
            combine(
                imagePath.map {
                    httpService.uploadImage(it.availablePath)
                }
            ) { result: Array<UploadImageBean> ->
                result.map { it.imgUrl }
            }.onStart {
                // copy keeps the previous listData and errorMsg while the loading state is shown.
                _imageData.value = _imageData.value.copy(
                    pageState = PageState.ShowLoading
                )
            }.onCompletion {
                // StateFlow keeps only its latest value, so yielding first gives collectors a
                // chance to see the state set just before it is overwritten.
                yield()
                // onCompletion sits upstream of catch, so on failure HideLoading is set first and
                // catch then replaces it with Error; on success this replaces Success but keeps
                // listData.
                _imageData.value = _imageData.value.copy(
                    pageState = PageState.HideLoading
                )
            }.catch {
                it.show()
                _imageData.value = _imageData.value.copy(
                    pageState = PageState.Error,
                    errorMsg = it.getErrorMsg()
                )
            }.collect {
                // copy leaves any errorMsg from an earlier failed upload in place.
                _imageData.value = _imageData.value.copy(
                    listData = it,
                    pageState = PageState.Success,
                )
            }
        }
    }

    /**
     * The URL list is passed to the service unchanged; no check is made here that it is non-empty.
     */
    fun addVenuePhotoAlbumPicture(venuePhotoAlbumId: String, imageUrl: List<String>) {
        viewModelScope.launch {
            httpService.addVenuePhotoAlbumPicture(venuePhotoAlbumId, imageUrl).catch {
                it.show()
                _addVenuePhotoAlbumPictureData.emit(false)
            }.collect {
                _addVenuePhotoAlbumPictureData.emit(true)
            }
        }
    }

    /**
     * deletePicIds is sent to the service as one string.
     */
    fun deleteVenuePhotoAlbumPicture(venuePhotoAlbumId: String, deletePicIds: String) {
        viewModelScope.launch {
            httpService.deleteVenuePhotoAlbumPicture(venuePhotoAlbumId, deletePicIds).catch {
                it.show()
                _deleteVenuePhotoAlbumPictureData.emit(false)
            }.collect {
                _deleteVenuePhotoAlbumPictureData.emit(true)
            }
        }
    }
}
