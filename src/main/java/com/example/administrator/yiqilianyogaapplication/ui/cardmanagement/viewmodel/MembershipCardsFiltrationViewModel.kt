/*
 * Fetches card names, puts an extra entry first, marks the entry matching the given id as chosen,
 * and publishes the list as a state flow; null means not loaded yet or failed.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.bean.CardNameBean
import com.example.administrator.yiqilianyogaapplication.http.show
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class MembershipCardsFiltrationViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {

    /**
     * Null until a load completes, and reset to null on failure.
     */
    private val _cardNameData = MutableStateFlow<List<CardNameBean>?>(null)
    val cardNameData = _cardNameData.asStateFlow()

    /**
     * Each call launches a new request, so overlapping calls write their results in the order they
     * finish.
     */
    fun getCardName(cardId: String) {
        viewModelScope.launch {
            httpService.getCardNameData()
                .catch { e ->
                    e.show()
                    _cardNameData.value = null
                }
                .map {
                    val list = it.toMutableList()
                    list.add(0,
                        CardNameBean(
                        cardName = "全部"
                    )
                    )
                    // Only the first entry whose typeId equals cardId is marked; with no match,
                    // none is chosen.
                    list.firstOrNull { info ->
                        info.typeId == cardId
                    }?.run {
                        choose = true
                    }
                    list.toList()
                }
                .collect {
                    _cardNameData.value = it
                }
        }
    }
}
