/*
 * Loads poster categories and then paged poster templates from HttpService, exposing each through
 * a StateFlow for the screen to collect. Loading categories triggers a refresh of the first
 * category's templates, so callers normally begin with getPosterCategoryList. Template paging is
 * driven by the shared pageInfo and retryFailedPage fields, which getPosterTemplateList updates
 * before each request. Every template state is produced by copying the previous UiDataState, so
 * fields not set in a step keep their last values.
 */
package com.example.administrator.yiqilianyogaapplication.ui.generateposter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.UiDataState
import com.example.administrator.yiqilianyogaapplication.http.bean.PosterCategoryBean
import com.example.administrator.yiqilianyogaapplication.http.bean.PosterTemplateBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageInfo
import com.example.administrator.yiqilianyogaapplication.other.PageState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class MarketingPosterViewModel @Inject constructor(private val httpService: HttpService) : ViewModel() {
    private val _posterCategoryListData = MutableStateFlow<List<PosterCategoryBean>>(emptyList())
    val posterCategoryListData: StateFlow<List<PosterCategoryBean>> = _posterCategoryListData.asStateFlow()

    private val _posterTemplateListData =
        MutableStateFlow(UiDataState<PosterTemplateBean?>(data = null))
    val posterTemplateListData: StateFlow<UiDataState<PosterTemplateBean?>> = _posterTemplateListData.asStateFlow()

    private val pageInfo = PageInfo()
    /**
     * Set only after a failed load-more that is not error 199, and cleared on every call, so it
     * affects just the next call.
     */
    private var retryFailedPage = false

    /**
     * On failure the category list becomes empty and no template request is made; on success with
     * no categories, templates are not loaded either.
     */
    fun getPosterCategoryList(type:Int,mktype:String) {
        viewModelScope.launch {
            httpService.getPosterCategoryList(type)
                .catch {
                    it.show()
                    _posterCategoryListData.value = emptyList()
                }
                .collect {
                    _posterCategoryListData.value = it
                    if (it.isNotEmpty()) {
                        // When type is 1 the caller's mktype is passed on; for any other type the
                        // first category's id is used for both arguments.
                        getPosterTemplateList(it[0].id,if(type==1) mktype else it[0].id,type, true)
                    }
                }
        }
    }

    /**
     * A refresh resets pageInfo; a load-more advances it unless the previous load-more failed, in
     * which case the same page is requested again.
     */
    fun getPosterTemplateList(posterCategoryId:String,mktype:String,type:Int, isRefresh: Boolean) {
        if (isRefresh) {
            pageInfo.reset()
        } else if (!retryFailedPage) {
            pageInfo.nextPage()
        }
        retryFailedPage = false
        viewModelScope.launch {
            httpService.getPosterTemplateList(posterCategoryId,mktype,type, pageInfo.page)
                .onStart {
                    if (isRefresh) {
                        _posterTemplateListData.value =
                            _posterTemplateListData.value.copy(pageState = PageState.ShowLoading)
                    }
                }
                .onCompletion {
                    // On failure this runs before catch, so the Error or Empty state set there
                    // replaces HideLoading; on success it runs after Success and replaces its
                    // pageState.
                    yield()
                    _posterTemplateListData.value =
                        _posterTemplateListData.value.copy(pageState = PageState.HideLoading)
                }
                .catch {
                    it.show()
                    // error code 199 is treated as an empty result
                    if (it.getErrorCode() == 199) {
                        // isFirst lets the screen tell an empty first page from the end of a
                        // longer list.
                        _posterTemplateListData.value =
                            _posterTemplateListData.value.copy(
                                pageState = PageState.Empty,
                                isFirst = pageInfo.isFirstPage,
                                errorMsg = it.getErrorMsg()
                            )
                    } else {
                        // A failed later page is asked for again by the next load-more.
                        retryFailedPage = !isRefresh
                        _posterTemplateListData.value =
                            _posterTemplateListData.value.copy(
                                pageState = PageState.Error,
                                isFirst = pageInfo.isFirstPage,
                                errorMsg = it.getErrorMsg()
                            )
                    }
                }
                .collect {
                    // The emitted value is a JSON string, parsed here into the bean.
                    val posterTemplateBean = GsonUtils.fromJson(it, PosterTemplateBean::class.java)
                    _posterTemplateListData.value =
                        _posterTemplateListData.value.copy(
                            isRefresh = isRefresh,
                            hasNotMore = posterTemplateBean.list.size < 10,
                            isFirst = pageInfo.isFirstPage,
                            data = posterTemplateBean,
                            pageState = PageState.Success,
                        )
                }
        }
    }
}
