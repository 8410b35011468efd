/*
 * Supplies the two tabs of the sharing page: shared products at position 0 and shared accounts at
 * any other position, with a fixed count of two.
 */
package com.evnevo.app.module.share.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evnevo.app.module.share.ShareAccountFragment
import com.evnevo.app.module.share.ShareProductFragment
import com.evnevo.app.module.share.ShareTabFragment

class ShareTabAdapter(fragment: ShareTabFragment) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        return if(position == 0) ShareProductFragment() else ShareAccountFragment()
    }

    override fun getItemCount(): Int {
        return 2
    }
}
