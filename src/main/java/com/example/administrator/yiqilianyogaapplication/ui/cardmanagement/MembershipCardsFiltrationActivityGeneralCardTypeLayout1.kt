/*
 * Returns the layout value given at construction for any model and position, ignoring both
 * arguments.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement

class MembershipCardsFiltrationActivityGeneralCardTypeLayout1(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
