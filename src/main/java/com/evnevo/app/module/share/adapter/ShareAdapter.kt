/*
 * Supplies the two pages of the share screen's pager: the transfer page at position 0, and the
 * tabbed sharing page, which receives the share screen's arguments.
 */
package com.evnevo.app.module.share.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evnevo.app.module.share.ShareFragment
import com.evnevo.app.module.share.ShareFragmentArgs
import com.evnevo.app.module.share.ShareTabFragment
import com.evnevo.app.module.share.TransferFragment

class ShareAdapter(fragment: ShareFragment,val args: ShareFragmentArgs?) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        // When args is null the tab page gets null arguments.
        return if(position == 0) TransferFragment() else ShareTabFragment().also{it.arguments = args?.toBundle()}
    }

    override fun getItemCount(): Int {
        return 2
    }
}
