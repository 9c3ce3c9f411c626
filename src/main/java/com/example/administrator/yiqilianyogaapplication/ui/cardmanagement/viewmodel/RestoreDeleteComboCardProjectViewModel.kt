/*
 * Loads the deleted projects of a combo card and restores one of them through HttpService,
 * exposing the results to the UI as flows. getDeletedList drives one StateFlow through loading,
 * success, empty or error states, and each update copies the previous state so fields set earlier
 * are kept. restoreProject sends a recover request and, when it succeeds, emits the restored item
 * on a SharedFlow so observers can react to each restore.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.DeleteComboCardProjectBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageState
import javax.inject.Inject
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class RestoreDeleteComboCardProjectViewModel @Inject constructor(private val httpService: HttpService) :
    ViewModel() {

    private val _deleteProjectList: MutableStateFlow<ListDataUiStateV2<DeleteComboCardProjectBean>> =
        MutableStateFlow(ListDataUiStateV2())

    val deleteProjectList = _deleteProjectList.asStateFlow()

    fun getDeletedList(cardId: String) {
        viewModelScope.launch {
            httpService.getDeletedComboCardProject(cardId)
                .map {
                    it.project
                }
                .onStart {
                    // onStart runs before the request is sent, so the loading state shows before
                    // any result or error can arrive.
                    _deleteProjectList.value = _deleteProjectList.value.copy(
                        pageState = PageState.ShowLoading
                    )
                }.onCompletion {
                    // Because onCompletion sits upstream of catch, it runs before the catch
                    // handler on failure, so the Error or Empty state written there replaces this
                    // HideLoading.
                    yield()
                    _deleteProjectList.value = _deleteProjectList.value.copy(
                        pageState = PageState.HideLoading
                    )
                }.catch {
                    show(it)
                    // Error code 199 is shown as the empty state rather than an error
                    if (getErrorCode(it) == 199) {
                        _deleteProjectList.value = _deleteProjectList.value.copy(
                            hasNotMore = true,
                            pageState = PageState.Empty,
                            errorMsg = getErrorMsg(it)
                        )
                    } else {
                        _deleteProjectList.value = _deleteProjectList.value.copy(
                            pageState = PageState.Error,
                            errorMsg = getErrorMsg(it)
                        )
                    }

                }
                .collect {
                    // Each emission replaces the whole list rather than appending, and hasNotMore
                    // stops further paging because this request has no page parameter.
                    _deleteProjectList.value = _deleteProjectList.value.copy(
                        hasNotMore = true,
                        listData = it,
                        pageState = PageState.Success
                    )
                }
        }
    }


    /**
     * With no replay or buffer, emit suspends until current subscribers receive the item, and a
     * restore emitted while nothing collects is not kept for later collectors.
     */
    private val _restoreProject: MutableSharedFlow<DeleteComboCardProjectBean> = MutableSharedFlow()
    val restoreProject = _restoreProject.asSharedFlow()

    fun restoreProject(data: DeleteComboCardProjectBean) {
        viewModelScope.launch {
            // A failed request is only shown to the user, so restoreProject emits nothing and
            // observers see only successful restores.
            httpService.recoverDeletedComboCardProject(data.projectId)
                .catch {
                    show(it)
                }
                .collect {
                    _restoreProject.emit(data)
                }
        }
    }
}
