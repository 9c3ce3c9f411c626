/*
 * Holds a course's album pictures and the result of deleting pictures, for a screen that collects
 * the two flows. getCourseAlbum collects the HttpService picture flow into a StateFlow that starts
 * as an empty list. deleteCourseAlbum turns the delete flow into true or false events on a
 * SharedFlow. Both run in viewModelScope, so they are cancelled when the ViewModel is cleared.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.bean.CoursePictureBean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class CourseAlbumViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel()
{
    //课程图片响应
    private val _coursePictureData : MutableStateFlow<List<CoursePictureBean>> = MutableStateFlow(emptyList())
    /**
     * A failed load also sets an empty list, so collectors see the same value for an error as for
     * an album with no pictures.
     */
    val coursePictureData : StateFlow<List<CoursePictureBean>> = _coursePictureData.asStateFlow()

    //课程图片删除成功不成功
    private val _deletePictureData : MutableSharedFlow<Boolean> = MutableSharedFlow()
    /**
     * It has no replay, so a result emitted while no collector is active is dropped and is not
     * delivered to a later collector.
     */
    val deletePictureData : SharedFlow<Boolean> = _deletePictureData.asSharedFlow()

    /**
     * 获取课程的相册
     * @param courseId String  课程的id
     */
    fun getCourseAlbum(courseId : String)
    {
        viewModelScope.launch {
            // catch only handles exceptions thrown upstream of it, and it replaces any earlier
            // list with an empty one.
            httpService.getCoursePicture(courseId).catch {
                err->
                _coursePictureData.value = emptyList()
            }.collect{
                response->
                _coursePictureData.value = response
            }
        }
    }

    /**
     * 删除课程相册
     * @param courseId String  课程id
     * @param imageIds String  相册id
     */
    fun deleteCourseAlbum(courseId: String , imageIds : String)
    {
        viewModelScope.launch {
            // Each value from the delete flow emits one true. If the flow completes without a
            // value, nothing is emitted at all.
            httpService.deleteCoursePicture(courseId , imageIds).catch {
                err->
                _deletePictureData.emit(false)
            }.collect{
                response->
                _deletePictureData.emit(true)
            }
        }
    }
}
