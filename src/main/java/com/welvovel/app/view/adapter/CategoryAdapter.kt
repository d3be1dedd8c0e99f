/*
 * Turns a mixed list of models into RecyclerView rows for many screens, choosing the row kind from
 * the integer tabId rather than from the adapter instance. getItemViewType maps tabId to an ITEM_
 * constant, and for some tabs it also looks at the item's class or type field. getLayoutRes maps
 * that constant to a layout, and onCreateViewHolder inflates it, sizes cards from the screen width
 * and returns holder subclasses for music and data rows; onBindViewHolder then picks its branch by
 * the binding class. tabId and listener are read by all of these steps and are copied into the
 * nested adapter built for history groups, so both should be set before the list is first laid
 * out. Clicks leave through the listener, and the swipe state of consumption rows is kept in
 * viewBinderHelper.
 */
package com.welvovel.app.view.adapter

import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.welvovel.app.App
import com.welvovel.app.base.BaseBindingAdapter
import com.welvovel.app.base.BaseBindingViewHolder
import com.welvovel.app.helper.ImageLoader
import com.welvovel.app.listener.CategoryAdapterListener
import com.welvovel.app.listener.OnSingleClickListener
import com.welvovel.app.model.AccountHistoryDetailModel
import com.welvovel.app.model.GiftLuckyModel
import com.welvovel.app.model.InternetVelocityItemModel
import com.welvovel.app.model.LabelInfoModel
import com.welvovel.app.model.LabelInfoPostPaidModel
import com.welvovel.app.model.MovieCategoryModel
import com.welvovel.app.model.MovieModel
import com.welvovel.app.model.NotifyModel
import com.welvovel.app.model.ProductModel
import com.welvovel.app.model.SportCategoryModel
import com.welvovel.app.model.SportModel
import com.welvovel.app.model.TelevisionModel
import com.welvovel.app.model.TvCategoryModel
import com.welvovel.app.network.api.response.ConsumptionHistory
import com.welvovel.app.network.api.response.PrepaidInfo
import com.welvovel.app.utils.setWidth
import com.welvovel.app.view.accountdetail.ActivePrepaidHistoryItem
import com.welvovel.app.view.accountdetail.viewholder.DataUnlimitedHolder
import com.welvovel.app.view.tabrelax.music.viewholder.NewAlbumHolder
import com.welvovel.app.view.tabrelax.music.viewholder.NewMVHolder
import com.welvovel.app.view.tabrelax.music.viewholder.NewsHolder
import com.welvovel.app.view.tabrelax.music.viewholder.SingerHolder
import com.welvovel.app.view.tabrelax.music.viewholder.TopHitHolder
import com.welvovel.app.view.tabrelax.music.viewholder.TopicHolder
import com.welvovel.widgets.recycler.CustomLinearLayoutManager
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.ralvario.selfcare.R
import com.ralvario.selfcare.databinding.ItemAccountHistoryDetailBinding
import com.ralvario.selfcare.databinding.ItemAccountInfoBinding
import com.ralvario.selfcare.databinding.ItemAccountInfoPostpaidBinding
import com.ralvario.selfcare.databinding.ItemActivePrepaidBinding
import com.ralvario.selfcare.databinding.ItemActiveprepaidHistoryBinding
import com.ralvario.selfcare.databinding.ItemBoxAccountHistoryDetailBinding
import com.ralvario.selfcare.databinding.ItemCateMovieHomeBinding
import com.ralvario.selfcare.databinding.ItemCateSportHomeBinding
import com.ralvario.selfcare.databinding.ItemCateTvHomeBinding
import com.ralvario.selfcare.databinding.ItemDataUnlimitedBinding
import com.ralvario.selfcare.databinding.ItemHeaderAccountInfoBinding
import com.ralvario.selfcare.databinding.ItemHeaderAccountInfoPostpaidBinding
import com.ralvario.selfcare.databinding.ItemInternetVelocityBinding
import com.ralvario.selfcare.databinding.ItemLuckyHistoryBinding
import com.ralvario.selfcare.databinding.ItemMovieBinding
import com.ralvario.selfcare.databinding.ItemMusicNewAlbumBinding
import com.ralvario.selfcare.databinding.ItemMusicNewMvBinding
import com.ralvario.selfcare.databinding.ItemMusicNewsBinding
import com.ralvario.selfcare.databinding.ItemMusicSingerBinding
import com.ralvario.selfcare.databinding.ItemMusicTopHitBinding
import com.ralvario.selfcare.databinding.ItemMusicTopicBinding
import com.ralvario.selfcare.databinding.ItemNotificationBinding
import com.ralvario.selfcare.databinding.ItemProductBinding
import com.ralvario.selfcare.databinding.ItemSportBinding
import com.ralvario.selfcare.databinding.ItemTvBinding
import kotlin.math.roundToInt

/**
 * One adapter serves every screen listed in getItemViewType. mContext formats the product price
 * string and is passed to nested adapters, while title colours are read through App.instance.
 */
class CategoryAdapter(val mContext: Context) : BaseBindingAdapter<Any>() {
    /**
     * Screen selector read by getItemViewType and by several bind branches for title colours and
     * the consumption-row layout. A value with no case there, including the default 0, makes every
     * row ITEM_EMPTY.
     */
    var tabId: Int = 0
    /**
     * Computed on the first call that sizes a card and then reused for the life of the adapter, so
     * all widths below follow the screen width at that moment.
     */
    private val screenWidth by lazy { ScreenUtils.getScreenWidth() }
    /**
     * Holds the open or closed state of swipe rows under the string key passed to bind. With
     * setOpenOnlyOne(true), opening one row closes any other open row of this adapter. Each nested
     * group adapter has its own helper, so the rule holds within one group.
     */
    private val viewBinderHelper = ViewBinderHelper().apply { setOpenOnlyOne(true) }

    companion object {
        /**
         * View type ids returned by getItemViewType and matched in getLayoutRes and
         * onCreateViewHolder; ITEM_EMPTY comes from the base class. The values must stay distinct
         * from each other and from ITEM_EMPTY, since one value selects one layout and one creation
         * path.
         */
        const val ITEM_PRODUCT = 1
        const val ITEM_MOVIE = 2
        const val ITEM_TV = 3
        const val ITEM_SPORT = 4

        const val ITEM_CATE_MOVIE = 5
        const val ITEM_CATE_TV = 6
        const val ITEM_CATE_SPORT = 7

        const val ITEM_MOVIE_HOME = 8
        const val ITEM_MOVIE_RELATE = 9
        const val ITEM_ACCOUNT_HISTORY_DETAIL = 10
        const val ITEM_HEADER_LUCKY_HISTORY = 11
        const val ITEM_LUCKY_HISTORY = 12
        /**
         * Outer row of a history group; the records inside it use ITEM_ACCOUNT_HISTORY_DETAIL in
         * the nested adapter.
         */
        const val ITEM_BOX_HISTORY_DETAIL = 14

        const val ITEM_HEADER_ACCOUNT_INFO = 15
        const val ITEM_ACCOUNT_INFO = 16
        const val ITEM_NOTIFICATION = 17

        const val ITEM_NEW_ALBUM = 18
        const val ITEM_SINGER = 19
        const val ITEM_TOP_HIT = 20
        const val ITEM_NEW_MV = 21
        const val ITEM_MUSIC_TOPIC = 22
        const val ITEM_MUSIC_NEWS = 23
        const val ITEM_ALBUM_OF_TOPIC = 24
        const val ITEM_DATA_UNLIMITED = 25
        const val ITEM_INTERNET_VELOCITY = 26

        /**
         * Header and body types used only on tab 33, each with its own layout.
         */
        const val ITEM_HEADER_ACCOUNT_INFO_POSTPAID = 27
        const val ITEM_ACCOUNT_INFO_POSTPAID = 28
        const val ITEM_ACCOUNT_ACTIVE_PREPAID = 29
        const val ITEM_ACCOUNT_ACTIVE_PREPAID_HISTORY = 30
    }

    /**
     * Receives every click, delete and prepaid callback, and each call site uses ?., so with no
     * listener taps do nothing. It is copied into a nested adapter and into DataUnlimitedHolder
     * when their holder is created, so assigning a new listener later does not reach holders that
     * already exist.
     */
    var listener: CategoryAdapterListener? = null;

    /**
     * Has the same effect as assigning tabId but returns the adapter, so it can be chained right
     * after construction. It does not notify, so changing the tab on a filled adapter leaves bound
     * rows as they are until something rebinds them.
     */
    fun setTabId(tabId: Int): CategoryAdapter {
        this.tabId = tabId
        return this
    }

    /**
     * Deletes one consumption record from the history group at groupPosition. Nothing happens
     * unless that row is an AccountHistoryDetailModel and childPosition indexes its items. When
     * the last record goes, the whole group row is removed; otherwise the group is rebound, which
     * passes the shorter list to its nested adapter. Example: in a group of 2, removing child 1
     * leaves 1 and calls notifyItemChanged; removing child 0 next empties it and removes the
     * group.
     */
    fun removeConsumptionItem(groupPosition: Int, childPosition: Int) {
        val item = getItem(groupPosition)
        if (item is AccountHistoryDetailModel && childPosition >= 0 && childPosition < item.items.size) {
            item.items.removeAt(childPosition)
            if (item.items.isEmpty()) {
                // The row is taken out of getItems() before notifyItemRemoved, so the adapter's
                // count already matches the notification when RecyclerView acts on it.
                getItems().removeAt(groupPosition)
                notifyItemRemoved(groupPosition)
            } else {
                notifyItemChanged(groupPosition)
            }
        }
    }


    /**
     * A null item gives ITEM_EMPTY before tabId is read. Most tabs give one fixed type to every
     * row whatever the model. Tabs 10, 17 to 20, 22 and 33 look at the item's class, and 22 and 33
     * also look at its type field. Any tabId without a case falls through to ITEM_EMPTY at the
     * end.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position) ?: return ITEM_EMPTY
        when (tabId) {
            5 -> {
                return ITEM_PRODUCT
            }

            7, 11 -> {
                return ITEM_MOVIE
            }

            8, 12 -> {
                return ITEM_TV
            }

            9, 13 -> {
                return ITEM_SPORT
            }

            // On this mixed home list each row's type follows its class. For example, a
            // MovieCategoryModel at position 0 gets ITEM_CATE_MOVIE and a SportModel at position 1
            // gets ITEM_SPORT, while any other class gets ITEM_EMPTY.
            10 -> {
                return if (item is MovieCategoryModel) {
                    ITEM_CATE_MOVIE
                } else if (item is TvCategoryModel) {
                    ITEM_CATE_TV
                } else if (item is SportCategoryModel) {
                    ITEM_CATE_SPORT
                } else if (item is MovieModel) {
                    ITEM_MOVIE
                } else if (item is TelevisionModel) {
                    ITEM_TV
                } else if (item is SportModel) {
                    ITEM_SPORT
                } else {
                    ITEM_EMPTY
                }
            }

            // Tabs 14 and 15 share the movie layout but get their own types, so that
            // onCreateViewHolder can give their cards a fixed width.
            14 -> return ITEM_MOVIE_HOME
            15 -> return ITEM_MOVIE_RELATE

            // These tabs serve two levels. The outer list holds AccountHistoryDetailModel groups,
            // shown as boxed rows, and the nested adapter, which copies tabId, holds
            // ConsumptionHistory records, shown as single rows.
            17, 18, 19, 20 -> {
                return if (item is AccountHistoryDetailModel) {
                    ITEM_BOX_HISTORY_DETAIL
                } else if (item is ConsumptionHistory) {
                    ITEM_ACCOUNT_HISTORY_DETAIL
                } else ITEM_EMPTY
            }

            21 -> return ITEM_LUCKY_HISTORY

            22 -> {
                // A type of 0 marks a section header and any other value a label row. Both model
                // classes share the same two layouts on this tab.
                return if (item is LabelInfoPostPaidModel) {
                    if (item.type == 0) {
                        ITEM_HEADER_ACCOUNT_INFO
                    } else ITEM_ACCOUNT_INFO
                } else if (item is LabelInfoModel) {
                    if (item.type == 0) {
                        ITEM_HEADER_ACCOUNT_INFO
                    } else ITEM_ACCOUNT_INFO
                } else {
                    ITEM_EMPTY
                }
            }

            // From tab 23 on, each tab maps to one fixed type whatever the item is, apart from tab
            // 33.
            23 -> return ITEM_NOTIFICATION
            24 -> return ITEM_NEW_ALBUM
            25 -> return ITEM_SINGER
            26 -> return ITEM_TOP_HIT
            27 -> return ITEM_NEW_MV
            28 -> return ITEM_MUSIC_TOPIC
            29 -> return ITEM_MUSIC_NEWS
            30 -> return ITEM_ALBUM_OF_TOPIC
            31 -> return ITEM_DATA_UNLIMITED
            32 -> return ITEM_INTERNET_VELOCITY

            // Tab 33 accepts only LabelInfoPostPaidModel, with the same type 0 header rule but the
            // postpaid layouts; a LabelInfoModel here is shown as an empty row.
            33 -> {
                return if (item is LabelInfoPostPaidModel) {
                    if (item.type == 0) {
                        ITEM_HEADER_ACCOUNT_INFO_POSTPAID
                    } else ITEM_ACCOUNT_INFO_POSTPAID
                } else ITEM_EMPTY
            }

            34 -> {
                return ITEM_ACCOUNT_ACTIVE_PREPAID
            }

            35 -> {
                return ITEM_ACCOUNT_ACTIVE_PREPAID_HISTORY
            }
        }

        return ITEM_EMPTY
    }


    /**
     * Several types share a layout. The three movie types all inflate item_movie and so take the
     * same bind branch, differing only in the width set at creation, and ITEM_NEW_ALBUM and
     * ITEM_ALBUM_OF_TOPIC share both layout and holder. Unknown types, ITEM_EMPTY included,
     * inflate item_empty, whose binding none of the bind branches matches.
     */
    override fun getLayoutRes(viewType: Int): Int {
        return when (viewType) {
            ITEM_PRODUCT -> R.layout.item_product
            ITEM_MOVIE -> R.layout.item_movie
            ITEM_TV -> R.layout.item_tv
            ITEM_SPORT -> R.layout.item_sport
            ITEM_CATE_MOVIE -> R.layout.item_cate_movie_home
            ITEM_CATE_TV -> R.layout.item_cate_tv_home
            ITEM_CATE_SPORT -> R.layout.item_cate_sport_home
            ITEM_MOVIE_HOME -> R.layout.item_movie
            ITEM_MOVIE_RELATE -> R.layout.item_movie
            ITEM_LUCKY_HISTORY -> R.layout.item_lucky_history
            ITEM_ACCOUNT_HISTORY_DETAIL -> R.layout.item_account_history_detail
            ITEM_BOX_HISTORY_DETAIL -> R.layout.item_box_account_history_detail
            ITEM_HEADER_ACCOUNT_INFO -> R.layout.item_header_account_info
            ITEM_ACCOUNT_INFO -> R.layout.item_account_info
            ITEM_NOTIFICATION -> R.layout.item_notification

            ITEM_NEW_ALBUM, ITEM_ALBUM_OF_TOPIC -> R.layout.item_music_new_album
            ITEM_SINGER -> R.layout.item_music_singer
            ITEM_TOP_HIT -> R.layout.item_music_top_hit
            ITEM_NEW_MV -> R.layout.item_music_new_mv
            ITEM_MUSIC_TOPIC -> R.layout.item_music_topic
            ITEM_MUSIC_NEWS -> R.layout.item_music_news
            ITEM_DATA_UNLIMITED -> R.layout.item_data_unlimited
            ITEM_INTERNET_VELOCITY -> R.layout.item_internet_velocity
            ITEM_HEADER_ACCOUNT_INFO_POSTPAID -> R.layout.item_header_account_info_postpaid
            ITEM_ACCOUNT_INFO_POSTPAID -> R.layout.item_account_info_postpaid

            ITEM_ACCOUNT_ACTIVE_PREPAID -> R.layout.item_active_prepaid
            ITEM_ACCOUNT_ACTIVE_PREPAID_HISTORY -> R.layout.item_activeprepaid_history

            else -> R.layout.item_empty
        }
    }

    /**
     * Inflates with attachToParent false, since RecyclerView attaches the view itself. The when
     * adds work only for some types: card widths, the nested list, or a holder subclass returned
     * early. Every other type falls through to a plain BaseBindingViewHolder. The casts hold
     * because getLayoutRes chose the matching layout for each type.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseBindingViewHolder<ViewDataBinding> {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), getLayoutRes(viewType), parent, false
        )

        when (viewType) {
            // Width is sized so that 3.6 cards fill what is left after four 16dp gaps. Example: a
            // screen width of 1080 px with 16dp = 48 px gives (1080 - 192) / 3.6 = 246.67, rounded
            // to 247 px.
            ITEM_CATE_MOVIE, ITEM_CATE_TV, ITEM_CATE_SPORT -> binding.root.setWidth(((screenWidth - SizeUtils.dp2px(
                16f
            ) * 4) / 3.6).roundToInt())

            // Same rule with three gaps and 2.8 cards: at 1080 px and 48 px per gap, (1080 - 144)
            // / 2.8 = 334.29, so 334 px.
            ITEM_MOVIE_HOME, ITEM_MOVIE_RELATE -> binding.root.setWidth(((screenWidth - SizeUtils.dp2px(
                16f
            ) * 3) / 2.8).roundToInt())

            // The nested adapter is built once per holder, not once per bind, so it keeps the
            // tabId and listener the outer adapter had when this holder was made. Its rows arrive
            // later through updateItems in onBindViewHolder. As a separate CategoryAdapter it has
            // its own viewBinderHelper and its own delete handling.
            ITEM_BOX_HISTORY_DETAIL -> {
                if (binding is ItemBoxAccountHistoryDetailBinding) {
                    // Nested adapter that shows the rows of one history group
                    val mAdapter = CategoryAdapter(mContext)
                    mAdapter.tabId = tabId
                    mAdapter.listener = listener
                    // The inner list does not scroll on its own, so the outer list does the
                    // scrolling, and it takes no focus, so focus stays with the outer list.
                    binding.recyclerView.apply {
                        layoutManager = CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false)
                        isFocusable = false
                        isNestedScrollingEnabled = false
                        setHasFixedSize(true)
                        adapter = mAdapter
                    }
                }
            }

            ITEM_NEW_ALBUM, ITEM_ALBUM_OF_TOPIC -> {
                // Three cards across with five 15dp gaps: at 1080 px and 45 px per gap, (1080 -
                // 225) / 3.0 = 285 px.
                binding.root.setWidth(((screenWidth - SizeUtils.dp2px(15f) * 5) / 3.0).roundToInt())
                return NewAlbumHolder(binding as ItemMusicNewAlbumBinding)

            }

            // Singer cards use the same width rule as album cards.
            ITEM_SINGER -> {
                binding.root.setWidth(((screenWidth - SizeUtils.dp2px(15f) * 5) / 3.0).roundToInt())
                return SingerHolder(binding as ItemMusicSingerBinding)

            }

            // Top-hit and news rows keep the width from their layout.
            ITEM_TOP_HIT -> {
                return TopHitHolder(binding as ItemMusicTopHitBinding)

            }

            ITEM_NEW_MV -> {
                // Two cards across with three 15dp gaps: (1080 - 135) / 2.0 = 472.5, which
                // roundToInt takes up to 473 px.
                binding.root.setWidth(((screenWidth - SizeUtils.dp2px(15f) * 3) / 2.0).roundToInt())
                return NewMVHolder(binding as ItemMusicNewMvBinding)

            }

            ITEM_MUSIC_TOPIC -> {
                binding.root.setWidth(((screenWidth - SizeUtils.dp2px(15f) * 3) / 2.0).roundToInt())
                return TopicHolder(binding as ItemMusicTopicBinding)
            }

            ITEM_MUSIC_NEWS -> {
                return NewsHolder(binding as ItemMusicNewsBinding)
            }

            // The holder is handed the listener present at creation; the bind branch below only
            // calls onBind and sets no click.
            ITEM_DATA_UNLIMITED -> {
                return DataUnlimitedHolder(binding as ItemDataUnlimitedBinding, listener)
            }
        }
        return BaseBindingViewHolder(binding)
    }

    /**
     * Picks the first branch whose binding class matches, so the layout sets the branch, not the
     * view type, and types that share a layout bind alike. Most branches also check the model
     * class and leave the row untouched on a mismatch. Click handlers are made again on each bind
     * and report the position given here, which is the position at bind time.
     */
    override fun onBindViewHolder(holder: BaseBindingViewHolder<ViewDataBinding>, position: Int) {
        when {
            holder.binding is ItemProductBinding -> {
                val itemHolder = holder.binding as ItemProductBinding
                // The spacer shows only above the first product, so the list gets one top gap.
                itemHolder.space.visibility = if (position == 0) View.VISIBLE else View.GONE
                val item = getItem(position)
                if (item is ProductModel) {
                    itemHolder.tvTitle.text = item.serviceName
                    // total_price is a format string filled in with the price value.
                    itemHolder.tvPrice.text =
                        mContext.getString(R.string.total_price, item.price)
                    itemHolder.tvDesc.text = item.shortDesc
                    ImageLoader.loadImage(
                        itemHolder.ivCover,
                        item.iconLink,
                        R.color.bg_promotion_3,
                        R.color.bg_promotion_3
                    )

                    // Tapping the row and tapping the buy button go to separate callbacks; both
                    // carry the bind-time position and the ProductModel.
                    itemHolder.root.setOnClickListener(object : OnSingleClickListener() {
                        override fun onSingleClick(view: View) {
                            listener?.onClickItem(view, position, item)
                        }
                    })
                    itemHolder.btnBuy.setOnClickListener(object : OnSingleClickListener() {
                        override fun onSingleClick(view: View) {
                            listener?.onClickBuyProductItem(
                                view,
                                position,
                                item as ProductModel
                            )
                        }
                    })

                }
            }

            holder.binding is ItemMovieBinding -> {

                val itemHolder = holder.binding as ItemMovieBinding
                val item = getItem(position)
                if (item is MovieModel) {
                    itemHolder.tvTitle.text = item.title
                    // A TextView runs a marquee ellipsis only while it is selected, so this lets a
                    // long title scroll if the layout uses marquee.
                    itemHolder.tvTitle.isSelected = true
                    // Titles are white on tabs 10 and 15 and grey elsewhere; the TV, sport and
                    // category branches test only tab 10.
                    if (tabId == 10 || tabId == 15) {
                        itemHolder.tvTitle.setTextColor(
                            ContextCompat.getColor(
                                App.instance, com.ipccsupportsdk.R.color.white
                            )
                        )
                    } else {
                        itemHolder.tvTitle.setTextColor(
                            ContextCompat.getColor(
                                App.instance, R.color.grey_800
                            )
                        )
                    }
                    ImageLoader.loadImage(
                        itemHolder.ivCover, item.thumb, R.color.grey_400, R.color.grey_400
                    )

                    // Movie, TV and sport rows return true from isCheckLogin and isCheckNetwork;
                    // product, category and the other rows keep the base class defaults.
                    itemHolder.root.setOnClickListener(object : OnSingleClickListener() {
                        override fun isCheckLogin(): Boolean {
                            return true
                        }

                        override fun isCheckNetwork(): Boolean {
                            return true
                        }

                        override fun onSingleClick(view: View) {
                            listener?.onClickItem(view, position, item)
                        }
                    })
                }
            }

            // TV rows bind like movie rows, minus the marquee selection and the tab 15 colour
            // case.
            holder.binding is ItemTvBinding -> {
                val item = getItem(position)
                val itemHolder = holder.binding as ItemTvBinding
                if (item is TelevisionModel) {
                    itemHolder.tvTitle.text = item.title
                    if (tabId == 10) {
                        itemHolder.tvTitle.setTextColor(
                            ContextCompat.getColor(
                                App.instance, com.ipccsupportsdk.R.color.white
                            )
                        )
                    } else {
                        itemHolder.tvTitle.setTextColor(
                            ContextCompat.getColor(
                                App.instance, R.color.grey_800
                            )
                        )
                    }
                    // Unlike movie and category covers, TV and sport covers are loaded with no
                    // colour arguments.
                    ImageLoader.loadImage(itemHolder.ivCover, item.thumb)

                    itemHolder.root.setOnClickListener(object : OnSingleClickListener() {
                        override fun isCheckLogin(): Boolean {
                            return true
                        }

                        override fun isCheckNetwork(): Boolean {
                            return true
                        }

                        override fun onSingleClick(view: View) {
                            listener?.onClickItem(view, position, item)
                        }
                    })
                }
            }

            holder.binding is ItemSportBinding -> {
                val item = getItem(position)

                val itemHolder = holder.binding as ItemSportBinding
                if (item is SportModel) {
                    itemHolder.tvTitle.text = item.title
                    if (tabId == 10) {
                        itemHolder.tvTitle.setTextColor(
                            ContextCompat.getColor(
                                App.instance, com.ipccsupportsdk.R.color.white
                            )
                        )
                    } else {
                        itemHolder.tvTitle.setTextColor(
                            ContextCompat.getColor(
                                App.instance, R.color.grey_800
                            )
                        )
                    }
                    ImageLoader.loadImage(itemHolder.ivCover, item.thumb)
                    itemHolder.root.setOnClickListener(object : OnSingleClickListener() {
                        override fun isCheckLogin(): Boolean {
                            return true
                        }

                        override fun isCheckNetwork(): Boolean {
                            return true
                        }

                        override fun onSingleClick(view: View) {
                            listener?.onClickItem(view, position, item)
                        }
                    })
                }
            }

            // Category cards appear only in the tab 10 mix; the tap sends the category model
            // itself to the listener.
            holder.binding is ItemCateMovieHomeBinding -> {

                val itemHolder = holder.binding as ItemCateMovieHomeBinding
                val item = getItem(position)
                if (item is MovieCategoryModel) {
                    itemHolder.tvTitle.text = item.name

                    ImageLoader.loadImage(
                        itemHolder.ivCover, item.imageUrl, R.color.grey_400, R.color.grey_400
                    )

                    if (tabId == 10) {
                        itemHolder.tvTitle.setTextColor(
                            ContextCompat.getColor(
                                App.instance, com.ipccsupportsdk.R.color.white
                            )
                        )
                    } else {
                        itemHolder.tvTitle.setTextColor(
                            ContextCompat.getColor(
                                App.instance, R.color.grey_800
                            )
                        )
                    }


                    itemHolder.root.setOnClickListener(object : OnSingleClickListener() {

                        override fun onSingleClick(view: View) {
                            listener?.onClickItem(view, position, item)
                        }
                    })

                }
            }

            holder.binding is ItemCateTvHomeBinding -> {

                val itemHolder = holder.binding as ItemCateTvHomeBinding
                val item = getItem(position)
                if (item is TvCategoryModel) {
                    itemHolder.tvTitle.text = item.name

                    ImageLoader.loadImage(
                        itemHolder.ivCover, item.imageUrl, R.color.grey_400, R.color.grey_400
                    )

                    if (tabId == 10) {
                        itemHolder.tvTitle.setTextColor(
                            ContextCompat.getColor(
                                App.instance, com.ipccsupportsdk.R.color.white
                            )
                        )
                    } else {
                        itemHolder.tvTitle.setTextColor(
                            ContextCompat.getColor(
                                App.instance, R.color.grey_800
                            )
                        )
                    }

                    itemHolder.root.setOnClickListener(object : OnSingleClickListener() {

                        override fun onSingleClick(view: View) {
                            listener?.onClickItem(view, position, item)
                        }
                    })
                }
            }

            holder.binding is ItemCateSportHomeBinding -> {

                val itemHolder = holder.binding as ItemCateSportHomeBinding
                val item = getItem(position)
                if (item is SportCategoryModel) {
                    itemHolder.tvTitle.text = item.name
                    ImageLoader.loadImage(
                        itemHolder.ivCover, item.imageUrl, R.color.grey_400, R.color.grey_400
                    )

                    if (tabId == 10) {
                        itemHolder.tvTitle.setTextColor(
                            ContextCompat.getColor(
                                App.instance, com.ipccsupportsdk.R.color.white
                            )
                        )
                    } else {
                        itemHolder.tvTitle.setTextColor(
                            ContextCompat.getColor(
                                App.instance, R.color.grey_800
                            )
                        )
                    }
                    itemHolder.root.setOnClickListener(object : OnSingleClickListener() {

                        override fun onSingleClick(view: View) {
                            listener?.onClickItem(view, position, item)
                        }
                    })
                }
            }

            // One consumption record inside a history group, bound by the nested adapter. The
            // icon, duration and time shown depend on tabId 17 to 20.
            holder.binding is ItemAccountHistoryDetailBinding -> {
                val itemHolder = holder.binding as ItemAccountHistoryDetailBinding
                val item = getItem(position)
                if (item is ConsumptionHistory) {
                    val consumptionHistory = item
                    // The key keeps the swipe state of each row in viewBinderHelper. Because
                    // position is part of the key, two identical records still get distinct keys,
                    // for example "D-T-N-3" and "D-T-N-4" for startDate D, startTime T and
                    // calledNumber N at positions 3 and 4. A record that moves to another position
                    // binds under a new key.
                    val uniqueKey =
                        "${consumptionHistory.startDate}-${consumptionHistory.startTime}-${consumptionHistory.calledNumber}-${position}"

                    viewBinderHelper.bind(itemHolder.swipeLayout, uniqueKey)

                    itemHolder.tvTitle.text = consumptionHistory.calledNumber
                    itemHolder.tvPrice.text =
                        "${consumptionHistory.totalCharge} ${consumptionHistory.unit}"


                    // Close swipe trừ khi là tab 18
                    itemHolder.swipeLayout.setLockDrag(true)
                    // Each bind starts from locked, disabled and hidden because holders are
                    // reused; only the tab 18 branch turns swipe and delete back on.
                    itemHolder.swipeLayout.isEnabled = false
                    itemHolder.layoutDelete.visibility = View.GONE

                    when (tabId) {
                        17 -> {
                            ImageLoader.loadResource(itemHolder.ivCover, R.drawable.ic_sc_data)
                            itemHolder.tvDuration.visibility = View.VISIBLE
                            itemHolder.tvTime.visibility = View.GONE
                            // Tab 17 shows durationInt through the one-digit number format and
                            // hides the start time.
                            itemHolder.tvDuration.text =
                                TimeUtils.numberFormatOneDigit(consumptionHistory.durationInt)
                        }

                        18 -> {
                            ImageLoader.loadResource(itemHolder.ivCover, R.drawable.ic_sc_call)
                            itemHolder.tvDuration.visibility = View.VISIBLE
                            itemHolder.tvTime.visibility = View.VISIBLE
                            // durationInt is treated as seconds. Multiplying by 1000L gives
                            // milliseconds as a Long, so 125 becomes 125000.
                            itemHolder.tvDuration.text =
                                TimeUtils.milliSecondsToTimerSelfcare(consumptionHistory.durationInt * 1000L)
                            itemHolder.tvTime.text = consumptionHistory.startTime

                            // MỞ khóa vuốt để xóa
                            itemHolder.swipeLayout.isEnabled = true
                            itemHolder.swipeLayout.setLockDrag(false)
                            itemHolder.layoutDelete.visibility = View.VISIBLE

                            // This closes the swipe for this key, removes the row from this
                            // adapter, then reports the removed record to the listener. The
                            // position used is the holder's current one at the time of the click.
                            itemHolder.layoutDelete.setOnClickListener {
                                Log.d("delete", "on item swipe")
                                val currentPosition = holder.adapterPosition
                                // NO_POSITION means the holder no longer has a place in the
                                // adapter, so the tap is ignored.
                                if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                                // The record is read again at tap time and must still be a
                                // ConsumptionHistory; it is kept so that the listener gets the
                                // object that was removed.
                                val removed = getItem(currentPosition) as? ConsumptionHistory ?: return@setOnClickListener
                                viewBinderHelper.closeLayout(uniqueKey)
                                removeItem(currentPosition)
                                notifyItemRemoved(currentPosition)
                                notifyItemChanged(currentPosition)
                                listener?.onItemDeleted(removed)
                            }
                        }

                        19 -> {
                            ImageLoader.loadResource(itemHolder.ivCover, R.drawable.ic_sc_sms)
                            itemHolder.tvDuration.visibility = View.VISIBLE
                            itemHolder.tvTime.visibility = View.VISIBLE
                            // Tab 19 shows the duration string as given, not the number used by
                            // tabs 17 and 18.
                            itemHolder.tvDuration.text = consumptionHistory.duration
                            itemHolder.tvTime.text = consumptionHistory.startTime
                        }

                        // Tab 20 and every other tab show only the start time, each with its own
                        // icon.
                        20 -> {
                            ImageLoader.loadResource(itemHolder.ivCover, R.drawable.ic_sc_other)
                            itemHolder.tvDuration.visibility = View.GONE
                            itemHolder.tvTime.visibility = View.VISIBLE
                            itemHolder.tvTime.text = consumptionHistory.startTime
                        }

                        else -> {
                            ImageLoader.loadResource(
                                itemHolder.ivCover, R.drawable.ic_sc_services
                            )
                            itemHolder.tvDuration.visibility = View.GONE
                            itemHolder.tvTime.visibility = View.VISIBLE
                            itemHolder.tvTime.text = consumptionHistory.startTime
                        }
                    }

                    // The row tap passes the ConsumptionHistory with the bind-time position; on
                    // tab 18 the delete area keeps its own handler.
                    itemHolder.root.setOnClickListener(object : OnSingleClickListener() {
                        override fun onSingleClick(view: View) {
                            listener?.onClickItem(view, position, item)
                        }
                    })
                }
            }

            // One history group, made of an optional date header, a box title and a nested list of
            // its records.
            holder.binding is ItemBoxAccountHistoryDetailBinding -> {
                val itemHolder = holder.binding as ItemBoxAccountHistoryDetailBinding
                val item = getItem(position)
                if (item is AccountHistoryDetailModel) {

                    // The date header shows only on the group at position 0, so the list gets one
                    // date title at the top.
                    if (position == 0) {
                        itemHolder.layoutHeader.visibility = View.VISIBLE
                        itemHolder.tvDate.text = item.titleHeader
                    } else {
                        itemHolder.layoutHeader.visibility = View.GONE
                    }

                    itemHolder.tvTitleBox.text = item.titleBox
                    // The adapter is the nested CategoryAdapter set up in onCreateViewHolder.
                    // Handing it item.items here is what refreshes a group after
                    // removeConsumptionItem calls notifyItemChanged.
                    val adapter = itemHolder.recyclerView.adapter
                    if (adapter != null) {
                        if (adapter is CategoryAdapter) {
                            adapter.updateItems(item.items)
                        }
                    }
                }
            }

            // Titles pass through htmlDecode, so HTML entities and tags in a label appear as text
            // and styling rather than as raw markup.
            holder.binding is ItemHeaderAccountInfoBinding -> {
                val itemHolder = holder.binding as ItemHeaderAccountInfoBinding
                val item = getItem(position)
                if (item is LabelInfoPostPaidModel) {
                    itemHolder.tvTitle.text = EncodeUtils.htmlDecode(item.title)
                } else if (item is LabelInfoModel) {
                    itemHolder.tvTitle.text = EncodeUtils.htmlDecode(item.title)
                }
            }

            // Postpaid header on tab 33; only a LabelInfoPostPaidModel is bound.
            holder.binding is ItemHeaderAccountInfoPostpaidBinding -> {
                val itemHolder = holder.binding as ItemHeaderAccountInfoPostpaidBinding
                val item = getItem(position)
                if (item is LabelInfoPostPaidModel) {
                    itemHolder.tvTitle.text = EncodeUtils.htmlDecode(item.title)
                }
            }

            // The postpaid body row keeps title and value in two views, and only the title is
            // decoded.
            holder.binding is ItemAccountInfoPostpaidBinding -> {
                val itemHolder = holder.binding as ItemAccountInfoPostpaidBinding
                val item = getItem(position)
                if (item is LabelInfoPostPaidModel) {
                    itemHolder.tvTitle.text = EncodeUtils.htmlDecode(item.title)
                    itemHolder.tvValue.text = item.value
                }
            }

            // A postpaid label joins title and value into one HTML string with the value inside a
            // font color tag, so one TextView shows both in two colours. A LabelInfoModel shows
            // only its title.
            holder.binding is ItemAccountInfoBinding -> {
                val itemHolder = holder.binding as ItemAccountInfoBinding
                val item = getItem(position)
                if (item is LabelInfoPostPaidModel) {
                    val desc = "${item.title}<font color='#4076BB'>  ${item.value}</font>"
                    itemHolder.tvTitle.text = EncodeUtils.htmlDecode(desc)
                } else if (item is LabelInfoModel) {
                    itemHolder.tvTitle.text = EncodeUtils.htmlDecode(item.title)
                }
            }

            // Unread notifications are bold with the dot shown, and read ones are normal with the
            // dot hidden. Both cases set every one of these views, so a reused row does not keep
            // the other state.
            holder.binding is ItemNotificationBinding -> {

                val itemHolder = holder.binding as ItemNotificationBinding
                val item = getItem(position)
                if (item is NotifyModel) {
                    itemHolder.tvTitle.text = item.title

                    if (!item.read!!) {
                        itemHolder.tvTitle.setTypeface(null, Typeface.BOLD);
                        itemHolder.tvDesc.setTypeface(null, Typeface.BOLD);
                        itemHolder.imgUnread.visibility = View.VISIBLE
                    } else {
                        itemHolder.tvTitle.setTypeface(null, Typeface.NORMAL);
                        itemHolder.tvDesc.setTypeface(null, Typeface.NORMAL);
                        itemHolder.imgUnread.visibility = View.GONE
                    }

                    // publishedTime is parsed as ISO. A null result hides the date line; otherwise
                    // the date is shown as dd/MM/yyyy.
                    val date = TimeUtils.getDateFromStringISO(item.publishedTime)
                    if (date == null) {
                        itemHolder.tvDesc.visibility = View.GONE
                    } else {
                        itemHolder.tvDesc.visibility = View.VISIBLE
                        val result = TimeUtils.getTimeByFormat("dd/MM/yyyy", date.time)
                        itemHolder.tvDesc.text = result
                    }

                    ImageLoader.loadNotify(itemHolder.ivAvatar, item.imageLink)

                    itemHolder.root.setOnClickListener(object : OnSingleClickListener() {
                        override fun onSingleClick(view: View) {
                            listener?.onClickItem(view, position, item)
                            // The listener sees the item while read is still false. Only then is
                            // the flag set and notifyDataSetChanged called, which rebinds every
                            // row so this one loses its bold style and dot. Items already read
                            // skip the refresh.
                            if (!item.read!!) {
                                item.read = true;
                                notifyDataSetChanged()
                            }
                        }

                    })
                }
            }

            // Music rows are filled through onBind by the holder subclass created in
            // onCreateViewHolder. The tap uses the onClickItem overload that also takes the
            // binding.
            holder.binding is ItemMusicNewAlbumBinding -> {
                holder.onBind(position, getItem(position))
                val item = getItem(position)
                holder.binding.root.setOnClickListener {
                    listener?.onClickItem(holder.binding, it, position, item)
                }
            }

            holder.binding is ItemMusicNewsBinding -> {
                holder.onBind(position, getItem(position))
                val item = getItem(position)
                holder.binding.root.setOnClickListener {
                    listener?.onClickItem(holder.binding, it, position, item)
                }
            }

            holder.binding is ItemMusicSingerBinding -> {
                holder.onBind(position, getItem(position))
                val item = getItem(position)

                holder.binding.root.setOnClickListener {
                    listener?.onClickItem(holder.binding, it, position, item)
                }
            }

            holder.binding is ItemMusicTopHitBinding -> {
                holder.onBind(position, getItem(position))
                val item = getItem(position)
                holder.binding.root.setOnClickListener {
                    listener?.onClickItem(holder.binding, it, position, item)
                }
            }

            holder.binding is ItemMusicNewMvBinding -> {
                holder.onBind(position, getItem(position))
                val item = getItem(position)
                holder.binding.root.setOnClickListener {
                    listener?.onClickItem(holder.binding, it, position, item)
                }
            }

            holder.binding is ItemMusicTopicBinding -> {
                holder.onBind(position, getItem(position))
                val item = getItem(position)
                holder.binding.root.setOnClickListener {
                    listener?.onClickItem(holder.binding, it, position, item)
                }
            }

            // No click is set here, since DataUnlimitedHolder was given the listener when it was
            // created.
            holder.binding is ItemDataUnlimitedBinding -> {
                holder.onBind(position, getItem(position))
            }


            holder.binding is ItemInternetVelocityBinding -> {
                val itemHolder = holder.binding as ItemInternetVelocityBinding
                val item = getItem(position)
                if (item is InternetVelocityItemModel) {
                    // Shown as actionType, a dot and the title; for example 2 and "Speed" give "2.
                    // Speed".
                    itemHolder.tvItemInternetVelocity.text = "${item.actionType}. ${item.title}"
                    itemHolder.root.setOnClickListener(object : OnSingleClickListener() {
                        override fun onSingleClick(view: View) {
                            listener?.onClickItem(view, position, item)
                        }
                    })
                }
            }

            // Tab 21: a gift won on the lucky wheel, with the day it was won.
            holder.binding is ItemLuckyHistoryBinding -> {
                val itemHolder = holder.binding as ItemLuckyHistoryBinding
                val item = getItem(position)
                if (item is GiftLuckyModel) {
                    // The two pattern strings differ in their separators, and the second one drops
                    // the seconds.
                    itemHolder.tvDate.text = TimeUtils.getTimeByFormat(item.playTime, "dd-MM-yyyy HH:mm:ss", "dd/MM/yyyy HH:mm")
                    itemHolder.tvPrize.text = item.giftMsg
                }
            }

            // Both buttons call the same callback with the productCode: btnActive passes false and
            // viewHistory passes true.
            holder.binding is ItemActivePrepaidBinding -> {
                val itemHolder = holder.binding as ItemActivePrepaidBinding
                val item = getItem(position)
                if (item is PrepaidInfo) {
                    itemHolder.tvName.text = item.productName
                    // The price and remain labels are fixed English text placed around the values.
                    itemHolder.tvPrice.text = "Price: ${item.policy} MT"
                    itemHolder.tvTime.text = "Remain: ${item.valueRemain}"

                    itemHolder.btnActive.setOnClickListener {
                        listener?.onClickButtonActivePrepaid(item.productCode, false)
                    }

                    itemHolder.viewHistory.setOnClickListener {
                        Log.d("?????","213")
                        listener?.onClickButtonActivePrepaid(item.productCode, true)
                    }
                }
            }

            // A row of active prepaid history showing description, time and remaining value; it
            // sets no click handler.
            holder.binding is ItemActiveprepaidHistoryBinding -> {
                val itemHolder = holder.binding as ItemActiveprepaidHistoryBinding
                val item = getItem(position)
                if (item is ActivePrepaidHistoryItem) {
                    itemHolder.packageDes.text = item.description
                    itemHolder.packageTime.text = item.time
                    itemHolder.packageRemain.text = "Remain: ${item.valueRemain}"
                }
            }
        }
    }
}
