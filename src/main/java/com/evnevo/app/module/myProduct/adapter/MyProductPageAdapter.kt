/*
 * Supplies the pages of a ViewPager2 inside MyProductFragment: the page at position 0 is the BT
 * list, and the page at position 1 is the Go list. FragmentStateAdapter creates and destroys these
 * fragments in the host fragment's child fragment manager as pages scroll in and out.
 */
package com.evnevo.app.module.myProduct.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.evnevo.app.module.myProduct.MyProductBTFragment
import com.evnevo.app.module.myProduct.MyProductFragment
import com.evnevo.app.module.myProduct.MyProductGoFragment

class MyProductPageAdapter(fragment: MyProductFragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        // Must agree with createFragment, which knows exactly two pages.
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        if (position == 0){
            return MyProductBTFragment()
        }
        // Any position other than 0 falls through to here.
        return MyProductGoFragment()
    }
}
