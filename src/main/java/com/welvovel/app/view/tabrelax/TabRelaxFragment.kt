/*
 * Holds the relax pages in a ViewPager and keeps it in step with the bottom navigation: a page
 * change checks the matching menu item, and a menu tap moves the pager. The page shown is kept in
 * currentTab and, through rememberTab, in the arguments under KEY_POSITION, so it is opened again
 * when the view is rebuilt. This relies on the menu items being in the same order as the PAGE_
 * indices.
 */
package com.welvovel.app.view.tabrelax

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralvario.selfcare.R
import com.welvovel.app.base.BaseFragment
import com.welvovel.app.utils.Constants
import com.welvovel.app.view.tabrelax.music.MusicFragment

/**
 * The relax tab: its pages (films, TV, sport, music, clips) in a pager, picked with the bottom
 * navigation. It opens on the page the arguments name ([Constants.KEY_POSITION]) or the one
 * [selectTab] asked for.
 */
class TabRelaxFragment : BaseFragment() {

    private var currentTab = PAGE_FILM

    override fun getLayoutId(): Int = R.layout.fragment_tab_relax

    override fun initData() {
        // Missing arguments or key: films.
        currentTab = arguments?.getInt(Constants.KEY_POSITION, PAGE_FILM) ?: PAGE_FILM
    }

    override fun initView() {
        val viewPager = requireView().findViewById<ViewPager>(R.id.viewPager)
        val bottomNavView = requireView().findViewById<BottomNavigationView>(R.id.bottomNavView)
        bottomNavView.inflateMenu(R.menu.menu_tab_relax)
        bottomNavView.labelVisibilityMode = BottomNavigationView.LABEL_VISIBILITY_LABELED
        // The child manager ties the pages to this fragment, and only the page on screen is
        // resumed.
        viewPager.adapter = RelaxPagerAdapter(childFragmentManager)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                rememberTab(position)
                bottomNavView.menu.getItem(position).isChecked = true
            }
        })
        // Maps the tapped item to its index in the menu; returning true lets the item show as
        // checked.
        bottomNavView.setOnItemSelectedListener { item ->
            for (i in 0 until bottomNavView.menu.size()) {
                if (bottomNavView.menu.getItem(i) == item) viewPager.currentItem = i
            }
            true
        }
        // The menu is also checked here, since onPageSelected fires only when the page actually
        // changes, which it does not for page 0.
        viewPager.currentItem = currentTab
        bottomNavView.menu.getItem(currentTab).isChecked = true
    }

    /** Shows page [index] (0 films, 1 TV, 2 sport, 3 music, 4 clips), now or once the tab is shown. */
    fun selectTab(index: Int) {
        // Out-of-range values are clamped: 7 opens clips (4), -1 opens films (0).
        val page = index.coerceIn(PAGE_FILM, PAGE_COUNT - 1)
        rememberTab(page)
        // With no view yet, the page is only remembered, and initView opens it later.
        view?.findViewById<ViewPager>(R.id.viewPager)?.currentItem = page
    }

    private fun rememberTab(page: Int) {
        currentTab = page
        // Arguments cannot be replaced once state is saved; then the new Bundle goes nowhere and
        // only currentTab keeps the page.
        val args = arguments ?: Bundle().also { if (!isStateSaved) arguments = it }
        args.putInt(Constants.KEY_POSITION, page)
    }

    private class RelaxPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int = PAGE_COUNT

        /**
         * Called only for a position the manager holds no fragment for; pages it already has are
         * reused.
         */
        override fun getItem(position: Int): Fragment = when (position) {
            PAGE_TV -> RelaxListFragment.newInstance(RelaxListViewModel.TYPE_TV)
            PAGE_SPORT -> RelaxListFragment.newInstance(RelaxListViewModel.TYPE_SPORT)
            PAGE_MUSIC -> MusicFragment()
            PAGE_CLIP -> RelaxListFragment.newInstance(RelaxListViewModel.TYPE_CLIP)
            else -> RelaxListFragment.newInstance(RelaxListViewModel.TYPE_MOVIE)
        }
    }

    companion object {
        const val PAGE_FILM = 0
        const val PAGE_TV = 1
        const val PAGE_SPORT = 2
        const val PAGE_MUSIC = 3
        const val PAGE_CLIP = 4
        private const val PAGE_COUNT = 5

        /**
         * A null bundle is accepted; initData then opens films.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle?): TabRelaxFragment {
            val fragment = TabRelaxFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
