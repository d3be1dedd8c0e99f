/*
 * Maps Android layout resource ids and view tags to binding objects for 72 layouts, and maps two
 * binding-variable ids to their names. A call to getDataBinder first turns the platform layout id
 * into a dense internal number from 1 to 72 through INTERNAL_LAYOUT_ID_LOOKUP. It then sends that
 * number to one of two switch methods in blocks of fifty, where the view's tag must match an exact
 * string before a binding class is built. getLayoutId goes the other way, from a tag string to a
 * layout resource id, through InnerLayoutIdLookup, whose keys must stay the same strings the
 * switch methods test. All tables are static, are filled once in static initializers, and no
 * method writes to them afterward.
 */
package com.ralvario.selfcare;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvario.selfcare.databinding.BottomSheetMenuPhotoCardBindingImpl;
import com.ralvario.selfcare.databinding.BoxBannerMusicBindingImpl;
import com.ralvario.selfcare.databinding.FragmentCategoryBindingImpl;
import com.ralvario.selfcare.databinding.ItemAccountFbbInfoBindingImpl;
import com.ralvario.selfcare.databinding.ItemAccountFbbManagerBindingImpl;
import com.ralvario.selfcare.databinding.ItemAccountHistoryDetailBindingImpl;
import com.ralvario.selfcare.databinding.ItemAccountInfoBindingImpl;
import com.ralvario.selfcare.databinding.ItemAccountInfoPostpaidBindingImpl;
import com.ralvario.selfcare.databinding.ItemActivePrepaidBindingImpl;
import com.ralvario.selfcare.databinding.ItemActiveprepaidHistoryBindingImpl;
import com.ralvario.selfcare.databinding.ItemBannerHomeBindingImpl;
import com.ralvario.selfcare.databinding.ItemBannerMusicBindingImpl;
import com.ralvario.selfcare.databinding.ItemBoxAccountHistoryDetailBindingImpl;
import com.ralvario.selfcare.databinding.ItemBoxBannerBindingImpl;
import com.ralvario.selfcare.databinding.ItemBoxBannerMusicBindingImpl;
import com.ralvario.selfcare.databinding.ItemBoxContentBindingImpl;
import com.ralvario.selfcare.databinding.ItemBoxContentMusicBindingImpl;
import com.ralvario.selfcare.databinding.ItemCateMovieHomeBindingImpl;
import com.ralvario.selfcare.databinding.ItemCateSportHomeBindingImpl;
import com.ralvario.selfcare.databinding.ItemCateTvHomeBindingImpl;
import com.ralvario.selfcare.databinding.ItemChangeSimInstructionBindingImpl;
import com.ralvario.selfcare.databinding.ItemCloseCycleHistoryFbbBindingImpl;
import com.ralvario.selfcare.databinding.ItemDataUnlimitedBindingImpl;
import com.ralvario.selfcare.databinding.ItemEmptyBindingImpl;
import com.ralvario.selfcare.databinding.ItemFamilyGroupBindingImpl;
import com.ralvario.selfcare.databinding.ItemFuncHomeBindingImpl;
import com.ralvario.selfcare.databinding.ItemGroupChildPackageBindingImpl;
import com.ralvario.selfcare.databinding.ItemHeaderAccountInfoBindingImpl;
import com.ralvario.selfcare.databinding.ItemHeaderAccountInfoPostpaidBindingImpl;
import com.ralvario.selfcare.databinding.ItemHeaderHomeAccountBindingImpl;
import com.ralvario.selfcare.databinding.ItemHeaderHomeNoLoginBindingImpl;
import com.ralvario.selfcare.databinding.ItemInfinityHistoryBindingImpl;
import com.ralvario.selfcare.databinding.ItemInternetVelocityBindingImpl;
import com.ralvario.selfcare.databinding.ItemLuckyHistoryBindingImpl;
import com.ralvario.selfcare.databinding.ItemMemberFamilyGroupBindingImpl;
import com.ralvario.selfcare.databinding.ItemMenuHeaderAccountBindingImpl;
import com.ralvario.selfcare.databinding.ItemMenuHeaderNoLoginBindingImpl;
import com.ralvario.selfcare.databinding.ItemMenuHomeBindingImpl;
import com.ralvario.selfcare.databinding.ItemMoneyHistoryBindingImpl;
import com.ralvario.selfcare.databinding.ItemMoneyPurchaseEmolaBindingImpl;
import com.ralvario.selfcare.databinding.ItemMoneyPurchaseHistoryBindingImpl;
import com.ralvario.selfcare.databinding.ItemMoneyPurchaseMovitelBindingImpl;
import com.ralvario.selfcare.databinding.ItemMovieBindingImpl;
import com.ralvario.selfcare.databinding.ItemMusicNewAlbumBindingImpl;
import com.ralvario.selfcare.databinding.ItemMusicNewMvBindingImpl;
import com.ralvario.selfcare.databinding.ItemMusicNewsBindingImpl;
import com.ralvario.selfcare.databinding.ItemMusicSingerBindingImpl;
import com.ralvario.selfcare.databinding.ItemMusicTopHitBindingImpl;
import com.ralvario.selfcare.databinding.ItemMusicTopicBindingImpl;
import com.ralvario.selfcare.databinding.ItemNotificationBindingImpl;
import com.ralvario.selfcare.databinding.ItemNowPlayingBindingImpl;
import com.ralvario.selfcare.databinding.ItemPackageBindingImpl;
import com.ralvario.selfcare.databinding.ItemPackageClipBindingImpl;
import com.ralvario.selfcare.databinding.ItemPackageMusicBindingImpl;
import com.ralvario.selfcare.databinding.ItemPaymentHistoryFbbBindingImpl;
import com.ralvario.selfcare.databinding.ItemProductBindingImpl;
import com.ralvario.selfcare.databinding.ItemPromotionHomeBindingImpl;
import com.ralvario.selfcare.databinding.ItemQuestionChangeSimBindingImpl;
import com.ralvario.selfcare.databinding.ItemRecyclerBindingImpl;
import com.ralvario.selfcare.databinding.ItemRecyclerFuncBindingImpl;
import com.ralvario.selfcare.databinding.ItemRelatedClipBindingImpl;
import com.ralvario.selfcare.databinding.ItemRelatedVideoBindingImpl;
import com.ralvario.selfcare.databinding.ItemReleatedNewsBindingImpl;
import com.ralvario.selfcare.databinding.ItemSelectGroupBindingImpl;
import com.ralvario.selfcare.databinding.ItemSongBindingImpl;
import com.ralvario.selfcare.databinding.ItemSportBindingImpl;
import com.ralvario.selfcare.databinding.ItemStoreBindingImpl;
import com.ralvario.selfcare.databinding.ItemStoreDetailBindingImpl;
import com.ralvario.selfcare.databinding.ItemTopupHistoryBindingImpl;
import com.ralvario.selfcare.databinding.ItemTvBindingImpl;
import com.ralvario.selfcare.databinding.ItemWhatsappCallBindingImpl;
import com.ralvario.selfcare.databinding.LayoutThreeContactNumberBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Follows the DataBinderMapper contract in a lenient way: for a layout id, tag or variable id it
 * does not know, each override returns null or 0 instead of throwing. It throws only when a layout
 * it does know arrives with a missing or mismatched tag. Keeping that split matters, because
 * callers can treat null as "not mine" but an exception as a broken view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 to 72 with no gaps, in the same order as the imports and the two
   * lookup tables. Zero is never assigned, because SparseIntArray.get returns 0 for a missing key
   * and getDataBinder reads 0 as an unknown layout. A new layout would take the next number, 73,
   * and its case would go into the method chosen by (73 - 1) / 50 = 1.
   */
  private static final int LAYOUT_BOTTOMSHEETMENUPHOTOCARD = 1;

  private static final int LAYOUT_BOXBANNERMUSIC = 2;

  private static final int LAYOUT_FRAGMENTCATEGORY = 3;

  private static final int LAYOUT_ITEMACCOUNTFBBINFO = 4;

  private static final int LAYOUT_ITEMACCOUNTFBBMANAGER = 5;

  private static final int LAYOUT_ITEMACCOUNTHISTORYDETAIL = 6;

  private static final int LAYOUT_ITEMACCOUNTINFO = 7;

  private static final int LAYOUT_ITEMACCOUNTINFOPOSTPAID = 8;

  private static final int LAYOUT_ITEMACTIVEPREPAID = 9;

  private static final int LAYOUT_ITEMACTIVEPREPAIDHISTORY = 10;

  private static final int LAYOUT_ITEMBANNERHOME = 11;

  private static final int LAYOUT_ITEMBANNERMUSIC = 12;

  private static final int LAYOUT_ITEMBOXACCOUNTHISTORYDETAIL = 13;

  private static final int LAYOUT_ITEMBOXBANNER = 14;

  private static final int LAYOUT_ITEMBOXBANNERMUSIC = 15;

  private static final int LAYOUT_ITEMBOXCONTENT = 16;

  private static final int LAYOUT_ITEMBOXCONTENTMUSIC = 17;

  private static final int LAYOUT_ITEMCATEMOVIEHOME = 18;

  private static final int LAYOUT_ITEMCATESPORTHOME = 19;

  private static final int LAYOUT_ITEMCATETVHOME = 20;

  private static final int LAYOUT_ITEMCHANGESIMINSTRUCTION = 21;

  private static final int LAYOUT_ITEMCLOSECYCLEHISTORYFBB = 22;

  private static final int LAYOUT_ITEMDATAUNLIMITED = 23;

  private static final int LAYOUT_ITEMEMPTY = 24;

  private static final int LAYOUT_ITEMFAMILYGROUP = 25;

  private static final int LAYOUT_ITEMFUNCHOME = 26;

  private static final int LAYOUT_ITEMGROUPCHILDPACKAGE = 27;

  private static final int LAYOUT_ITEMHEADERACCOUNTINFO = 28;

  private static final int LAYOUT_ITEMHEADERACCOUNTINFOPOSTPAID = 29;

  private static final int LAYOUT_ITEMHEADERHOMEACCOUNT = 30;

  private static final int LAYOUT_ITEMHEADERHOMENOLOGIN = 31;

  private static final int LAYOUT_ITEMINFINITYHISTORY = 32;

  private static final int LAYOUT_ITEMINTERNETVELOCITY = 33;

  private static final int LAYOUT_ITEMLUCKYHISTORY = 34;

  private static final int LAYOUT_ITEMMEMBERFAMILYGROUP = 35;

  private static final int LAYOUT_ITEMMENUHEADERACCOUNT = 36;

  private static final int LAYOUT_ITEMMENUHEADERNOLOGIN = 37;

  private static final int LAYOUT_ITEMMENUHOME = 38;

  private static final int LAYOUT_ITEMMONEYHISTORY = 39;

  private static final int LAYOUT_ITEMMONEYPURCHASEEMOLA = 40;

  private static final int LAYOUT_ITEMMONEYPURCHASEHISTORY = 41;

  private static final int LAYOUT_ITEMMONEYPURCHASEMOVITEL = 42;

  private static final int LAYOUT_ITEMMOVIE = 43;

  private static final int LAYOUT_ITEMMUSICNEWALBUM = 44;

  private static final int LAYOUT_ITEMMUSICNEWMV = 45;

  private static final int LAYOUT_ITEMMUSICNEWS = 46;

  private static final int LAYOUT_ITEMMUSICSINGER = 47;

  private static final int LAYOUT_ITEMMUSICTOPHIT = 48;

  private static final int LAYOUT_ITEMMUSICTOPIC = 49;

  /**
   * 50 is the last number handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   * Renumbering anything near this boundary means moving the matching case to the other switch
   * method, or getDataBinder will route it to a switch with no case for it.
   */
  private static final int LAYOUT_ITEMNOTIFICATION = 50;

  /**
   * 51 is the first number of the second block: (51 - 1) / 50 = 1, so this constant and every
   * later one is served by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMNOWPLAYING = 51;

  private static final int LAYOUT_ITEMPACKAGE = 52;

  private static final int LAYOUT_ITEMPACKAGECLIP = 53;

  private static final int LAYOUT_ITEMPACKAGEMUSIC = 54;

  private static final int LAYOUT_ITEMPAYMENTHISTORYFBB = 55;

  private static final int LAYOUT_ITEMPRODUCT = 56;

  private static final int LAYOUT_ITEMPROMOTIONHOME = 57;

  private static final int LAYOUT_ITEMQUESTIONCHANGESIM = 58;

  private static final int LAYOUT_ITEMRECYCLER = 59;

  private static final int LAYOUT_ITEMRECYCLERFUNC = 60;

  private static final int LAYOUT_ITEMRELATEDCLIP = 61;

  private static final int LAYOUT_ITEMRELATEDVIDEO = 62;

  private static final int LAYOUT_ITEMRELEATEDNEWS = 63;

  private static final int LAYOUT_ITEMSELECTGROUP = 64;

  private static final int LAYOUT_ITEMSONG = 65;

  private static final int LAYOUT_ITEMSPORT = 66;

  private static final int LAYOUT_ITEMSTORE = 67;

  private static final int LAYOUT_ITEMSTOREDETAIL = 68;

  private static final int LAYOUT_ITEMTOPUPHISTORY = 69;

  private static final int LAYOUT_ITEMTV = 70;

  private static final int LAYOUT_ITEMWHATSAPPCALL = 71;

  /**
   * 72 is the highest number and also the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys. Those capacities are only sizing hints, so both maps still grow if
   * more layouts are added.
   */
  private static final int LAYOUT_LAYOUTTHREECONTACTNUMBER = 72;

  /**
   * Keys are R.layout resource ids, which are large and scattered; values are the dense numbers
   * above. A key that is not present yields 0 from get. getDataBinder and the View[] overload both
   * use that 0 as the signal to return null without reading the view's tag.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(72);

  static {
    // Filled once when the class is initialized, before any override can run. Each R.layout id
    // must appear only once, because a second put with the same key would overwrite the first
    // number. The pairs here must agree with the case labels and with InnerLayoutIdLookup.
    // Otherwise a layout would be routed to another layout's case, and the tag test would then
    // throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_menu_photo_card, LAYOUT_BOTTOMSHEETMENUPHOTOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.box_banner_music, LAYOUT_BOXBANNERMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_fbb_info, LAYOUT_ITEMACCOUNTFBBINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_fbb_manager, LAYOUT_ITEMACCOUNTFBBMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_history_detail, LAYOUT_ITEMACCOUNTHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_info, LAYOUT_ITEMACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_info_postpaid, LAYOUT_ITEMACCOUNTINFOPOSTPAID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_active_prepaid, LAYOUT_ITEMACTIVEPREPAID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activeprepaid_history, LAYOUT_ITEMACTIVEPREPAIDHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_home, LAYOUT_ITEMBANNERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_music, LAYOUT_ITEMBANNERMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_box_account_history_detail, LAYOUT_ITEMBOXACCOUNTHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_box_banner, LAYOUT_ITEMBOXBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_box_banner_music, LAYOUT_ITEMBOXBANNERMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_box_content, LAYOUT_ITEMBOXCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_box_content_music, LAYOUT_ITEMBOXCONTENTMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cate_movie_home, LAYOUT_ITEMCATEMOVIEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cate_sport_home, LAYOUT_ITEMCATESPORTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cate_tv_home, LAYOUT_ITEMCATETVHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_change_sim_instruction, LAYOUT_ITEMCHANGESIMINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_close_cycle_history_fbb, LAYOUT_ITEMCLOSECYCLEHISTORYFBB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_data_unlimited, LAYOUT_ITEMDATAUNLIMITED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty, LAYOUT_ITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_group, LAYOUT_ITEMFAMILYGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_func_home, LAYOUT_ITEMFUNCHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_child_package, LAYOUT_ITEMGROUPCHILDPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_account_info, LAYOUT_ITEMHEADERACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_account_info_postpaid, LAYOUT_ITEMHEADERACCOUNTINFOPOSTPAID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_home_account, LAYOUT_ITEMHEADERHOMEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_home_no_login, LAYOUT_ITEMHEADERHOMENOLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_infinity_history, LAYOUT_ITEMINFINITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_internet_velocity, LAYOUT_ITEMINTERNETVELOCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lucky_history, LAYOUT_ITEMLUCKYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_family_group, LAYOUT_ITEMMEMBERFAMILYGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_header_account, LAYOUT_ITEMMENUHEADERACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_header_no_login, LAYOUT_ITEMMENUHEADERNOLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_home, LAYOUT_ITEMMENUHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_money_history, LAYOUT_ITEMMONEYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_money_purchase_emola, LAYOUT_ITEMMONEYPURCHASEEMOLA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_money_purchase_history, LAYOUT_ITEMMONEYPURCHASEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_money_purchase_movitel, LAYOUT_ITEMMONEYPURCHASEMOVITEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movie, LAYOUT_ITEMMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music_new_album, LAYOUT_ITEMMUSICNEWALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music_new_mv, LAYOUT_ITEMMUSICNEWMV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music_news, LAYOUT_ITEMMUSICNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music_singer, LAYOUT_ITEMMUSICSINGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music_top_hit, LAYOUT_ITEMMUSICTOPHIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music_topic, LAYOUT_ITEMMUSICTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_now_playing, LAYOUT_ITEMNOWPLAYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_package, LAYOUT_ITEMPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_package_clip, LAYOUT_ITEMPACKAGECLIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_package_music, LAYOUT_ITEMPACKAGEMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_history_fbb, LAYOUT_ITEMPAYMENTHISTORYFBB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product, LAYOUT_ITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promotion_home, LAYOUT_ITEMPROMOTIONHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_change_sim, LAYOUT_ITEMQUESTIONCHANGESIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler, LAYOUT_ITEMRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_func, LAYOUT_ITEMRECYCLERFUNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_related_clip, LAYOUT_ITEMRELATEDCLIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_related_video, LAYOUT_ITEMRELATEDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_releated_news, LAYOUT_ITEMRELEATEDNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_group, LAYOUT_ITEMSELECTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_song, LAYOUT_ITEMSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sport, LAYOUT_ITEMSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store, LAYOUT_ITEMSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_detail, LAYOUT_ITEMSTOREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topup_history, LAYOUT_ITEMTOPUPHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tv, LAYOUT_ITEMTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_whatsapp_call, LAYOUT_ITEMWHATSAPPCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_three_contact_number, LAYOUT_LAYOUTTHREECONTACTNUMBER);
  }

  /**
   * Handles internal numbers 1 to 50. Each case accepts the view only if its tag equals the exact
   * string layout/<layout name>_0, then builds that layout's binding from the component and the
   * view. For a number that has a case here, any other tag throws IllegalArgumentException naming
   * the layout and the tag received. The literal is the receiver of equals, so a null tag would
   * fail the test rather than raise NullPointerException, though getDataBinder has already
   * rejected null tags.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_BOTTOMSHEETMENUPHOTOCARD: {
        // Example: a view inflated from bottom_sheet_menu_photo_card reaches here with internal
        // number 1. Its tag must be exactly this string; a tag naming any other layout, or a tag
        // replaced through setTag, skips the return and reaches the throw.
        if ("layout/bottom_sheet_menu_photo_card_0".equals(tag)) {
          return new BottomSheetMenuPhotoCardBindingImpl(component, view);
        }
        // The message includes the received tag, so a view that was passed with the wrong layout
        // id shows its actual tag here, which points to the layout it really came from.
        throw new IllegalArgumentException("The tag for bottom_sheet_menu_photo_card is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXBANNERMUSIC: {
        if ("layout/box_banner_music_0".equals(tag)) {
          return new BoxBannerMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for box_banner_music is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATEGORY: {
        if ("layout/fragment_category_0".equals(tag)) {
          return new FragmentCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACCOUNTFBBINFO: {
        if ("layout/item_account_fbb_info_0".equals(tag)) {
          return new ItemAccountFbbInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_fbb_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACCOUNTFBBMANAGER: {
        if ("layout/item_account_fbb_manager_0".equals(tag)) {
          return new ItemAccountFbbManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_fbb_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACCOUNTHISTORYDETAIL: {
        if ("layout/item_account_history_detail_0".equals(tag)) {
          return new ItemAccountHistoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_history_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACCOUNTINFO: {
        if ("layout/item_account_info_0".equals(tag)) {
          return new ItemAccountInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACCOUNTINFOPOSTPAID: {
        if ("layout/item_account_info_postpaid_0".equals(tag)) {
          return new ItemAccountInfoPostpaidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_info_postpaid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVEPREPAID: {
        if ("layout/item_active_prepaid_0".equals(tag)) {
          return new ItemActivePrepaidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_active_prepaid is invalid. Received: " + tag);
      }
      // The tag spells the layout name as item_activeprepaid_history, in one word, while the
      // neighbouring layout uses item_active_prepaid. Because the two strings differ, neither case
      // accepts the other's views.
      case  LAYOUT_ITEMACTIVEPREPAIDHISTORY: {
        if ("layout/item_activeprepaid_history_0".equals(tag)) {
          return new ItemActiveprepaidHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activeprepaid_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANNERHOME: {
        if ("layout/item_banner_home_0".equals(tag)) {
          return new ItemBannerHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANNERMUSIC: {
        if ("layout/item_banner_music_0".equals(tag)) {
          return new ItemBannerMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_music is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOXACCOUNTHISTORYDETAIL: {
        if ("layout/item_box_account_history_detail_0".equals(tag)) {
          return new ItemBoxAccountHistoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_box_account_history_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOXBANNER: {
        if ("layout/item_box_banner_0".equals(tag)) {
          return new ItemBoxBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_box_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOXBANNERMUSIC: {
        if ("layout/item_box_banner_music_0".equals(tag)) {
          return new ItemBoxBannerMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_box_banner_music is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOXCONTENT: {
        if ("layout/item_box_content_0".equals(tag)) {
          return new ItemBoxContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_box_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOXCONTENTMUSIC: {
        if ("layout/item_box_content_music_0".equals(tag)) {
          return new ItemBoxContentMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_box_content_music is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEMOVIEHOME: {
        if ("layout/item_cate_movie_home_0".equals(tag)) {
          return new ItemCateMovieHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cate_movie_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATESPORTHOME: {
        if ("layout/item_cate_sport_home_0".equals(tag)) {
          return new ItemCateSportHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cate_sport_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATETVHOME: {
        if ("layout/item_cate_tv_home_0".equals(tag)) {
          return new ItemCateTvHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cate_tv_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHANGESIMINSTRUCTION: {
        if ("layout/item_change_sim_instruction_0".equals(tag)) {
          return new ItemChangeSimInstructionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_change_sim_instruction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLOSECYCLEHISTORYFBB: {
        if ("layout/item_close_cycle_history_fbb_0".equals(tag)) {
          return new ItemCloseCycleHistoryFbbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_close_cycle_history_fbb is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDATAUNLIMITED: {
        if ("layout/item_data_unlimited_0".equals(tag)) {
          return new ItemDataUnlimitedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_data_unlimited is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMPTY: {
        if ("layout/item_empty_0".equals(tag)) {
          return new ItemEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAMILYGROUP: {
        if ("layout/item_family_group_0".equals(tag)) {
          return new ItemFamilyGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFUNCHOME: {
        if ("layout/item_func_home_0".equals(tag)) {
          return new ItemFuncHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_func_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPCHILDPACKAGE: {
        if ("layout/item_group_child_package_0".equals(tag)) {
          return new ItemGroupChildPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_child_package is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADERACCOUNTINFO: {
        if ("layout/item_header_account_info_0".equals(tag)) {
          return new ItemHeaderAccountInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_account_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADERACCOUNTINFOPOSTPAID: {
        if ("layout/item_header_account_info_postpaid_0".equals(tag)) {
          return new ItemHeaderAccountInfoPostpaidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_account_info_postpaid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADERHOMEACCOUNT: {
        if ("layout/item_header_home_account_0".equals(tag)) {
          return new ItemHeaderHomeAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_home_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADERHOMENOLOGIN: {
        if ("layout/item_header_home_no_login_0".equals(tag)) {
          return new ItemHeaderHomeNoLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_home_no_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINFINITYHISTORY: {
        if ("layout/item_infinity_history_0".equals(tag)) {
          return new ItemInfinityHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_infinity_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTERNETVELOCITY: {
        if ("layout/item_internet_velocity_0".equals(tag)) {
          return new ItemInternetVelocityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_internet_velocity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLUCKYHISTORY: {
        if ("layout/item_lucky_history_0".equals(tag)) {
          return new ItemLuckyHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lucky_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBERFAMILYGROUP: {
        if ("layout/item_member_family_group_0".equals(tag)) {
          return new ItemMemberFamilyGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_family_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMENUHEADERACCOUNT: {
        if ("layout/item_menu_header_account_0".equals(tag)) {
          return new ItemMenuHeaderAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu_header_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMENUHEADERNOLOGIN: {
        if ("layout/item_menu_header_no_login_0".equals(tag)) {
          return new ItemMenuHeaderNoLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu_header_no_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMENUHOME: {
        if ("layout/item_menu_home_0".equals(tag)) {
          return new ItemMenuHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMONEYHISTORY: {
        if ("layout/item_money_history_0".equals(tag)) {
          return new ItemMoneyHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_money_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMONEYPURCHASEEMOLA: {
        if ("layout/item_money_purchase_emola_0".equals(tag)) {
          return new ItemMoneyPurchaseEmolaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_money_purchase_emola is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMONEYPURCHASEHISTORY: {
        if ("layout/item_money_purchase_history_0".equals(tag)) {
          return new ItemMoneyPurchaseHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_money_purchase_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMONEYPURCHASEMOVITEL: {
        if ("layout/item_money_purchase_movitel_0".equals(tag)) {
          return new ItemMoneyPurchaseMovitelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_money_purchase_movitel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOVIE: {
        if ("layout/item_movie_0".equals(tag)) {
          return new ItemMovieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_movie is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMUSICNEWALBUM: {
        if ("layout/item_music_new_album_0".equals(tag)) {
          return new ItemMusicNewAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music_new_album is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMUSICNEWMV: {
        if ("layout/item_music_new_mv_0".equals(tag)) {
          return new ItemMusicNewMvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music_new_mv is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMUSICNEWS: {
        if ("layout/item_music_news_0".equals(tag)) {
          return new ItemMusicNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMUSICSINGER: {
        if ("layout/item_music_singer_0".equals(tag)) {
          return new ItemMusicSingerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music_singer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMUSICTOPHIT: {
        if ("layout/item_music_top_hit_0".equals(tag)) {
          return new ItemMusicTopHitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music_top_hit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMUSICTOPIC: {
        if ("layout/item_music_topic_0".equals(tag)) {
          return new ItemMusicTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(component, view);
        }
        // Number 50, the last case of this block; getDataBinder never routes numbers 51 and up
        // here.
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case above. getDataBinder sends only numbers 1 to 50
    // here, and each of those has a case, so that caller does not reach this line. A direct caller
    // passing any other number gets null instead of an exception.
    return null;
  }

  /**
   * Handles internal numbers 51 to 72 with the same rule as the first block: an exact tag match
   * builds the binding, and any other tag throws IllegalArgumentException. The split by fifty
   * keeps each switch to at most fifty cases. A new layout numbered 73 to 100 would need its case
   * added here.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 51, the first value routed here: (51 - 1) / 50 = 1.
      case  LAYOUT_ITEMNOWPLAYING: {
        if ("layout/item_now_playing_0".equals(tag)) {
          return new ItemNowPlayingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_now_playing is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPACKAGE: {
        if ("layout/item_package_0".equals(tag)) {
          return new ItemPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_package is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPACKAGECLIP: {
        if ("layout/item_package_clip_0".equals(tag)) {
          return new ItemPackageClipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_package_clip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPACKAGEMUSIC: {
        if ("layout/item_package_music_0".equals(tag)) {
          return new ItemPackageMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_package_music is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTHISTORYFBB: {
        if ("layout/item_payment_history_fbb_0".equals(tag)) {
          return new ItemPaymentHistoryFbbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_history_fbb is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCT: {
        if ("layout/item_product_0".equals(tag)) {
          return new ItemProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROMOTIONHOME: {
        if ("layout/item_promotion_home_0".equals(tag)) {
          return new ItemPromotionHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_promotion_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONCHANGESIM: {
        if ("layout/item_question_change_sim_0".equals(tag)) {
          return new ItemQuestionChangeSimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_change_sim is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECYCLER: {
        if ("layout/item_recycler_0".equals(tag)) {
          return new ItemRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECYCLERFUNC: {
        if ("layout/item_recycler_func_0".equals(tag)) {
          return new ItemRecyclerFuncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycler_func is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRELATEDCLIP: {
        if ("layout/item_related_clip_0".equals(tag)) {
          return new ItemRelatedClipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_related_clip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRELATEDVIDEO: {
        if ("layout/item_related_video_0".equals(tag)) {
          return new ItemRelatedVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_related_video is invalid. Received: " + tag);
      }
      // The tag must keep the spelling releated, matching R.layout.item_releated_news and the key
      // in InnerLayoutIdLookup. Any other spelling in only one of these places would make this
      // case throw for every view of that layout.
      case  LAYOUT_ITEMRELEATEDNEWS: {
        if ("layout/item_releated_news_0".equals(tag)) {
          return new ItemReleatedNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_releated_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTGROUP: {
        if ("layout/item_select_group_0".equals(tag)) {
          return new ItemSelectGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSONG: {
        if ("layout/item_song_0".equals(tag)) {
          return new ItemSongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_song is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPORT: {
        if ("layout/item_sport_0".equals(tag)) {
          return new ItemSportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sport is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTORE: {
        if ("layout/item_store_0".equals(tag)) {
          return new ItemStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTOREDETAIL: {
        if ("layout/item_store_detail_0".equals(tag)) {
          return new ItemStoreDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPUPHISTORY: {
        if ("layout/item_topup_history_0".equals(tag)) {
          return new ItemTopupHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topup_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTV: {
        if ("layout/item_tv_0".equals(tag)) {
          return new ItemTvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tv is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWHATSAPPCALL: {
        if ("layout/item_whatsapp_call_0".equals(tag)) {
          return new ItemWhatsappCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_whatsapp_call is invalid. Received: " + tag);
      }
      // Number 72, the highest in the table: (72 - 1) / 50 = 1, so it belongs in this block.
      case  LAYOUT_LAYOUTTHREECONTACTNUMBER: {
        if ("layout/layout_three_contact_number_0".equals(tag)) {
          return new LayoutThreeContactNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_three_contact_number is invalid. Received: " + tag);
      }
    }
    // Same fallback as the first block: only a number outside 51 to 72 reaches this line, and
    // getDataBinder does not send one.
    return null;
  }

  /**
   * Builds the binding for a single inflated root view. It first translates layoutId to an
   * internal number. If that number is 0, the layout is not one of the 72 and null is returned
   * without the view being read. Otherwise the view must carry a tag, and the number picks a
   * block. Example: LAYOUT_ITEMPROMOTIONHOME is 57, so (57 - 1) / 50 = 1 sends it to
   * internalGetViewDataBinding1, which compares the tag with the item_promotion_home string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get without a default returns 0 for an unknown key, which is why numbering
    // starts at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The table holds only 1 to 72, so a positive value is the known-layout test; anything else
    // goes straight to the final null.
    if(localizedLayoutId > 0) {
      // The tag is read and checked once, before a block is chosen, so both switch methods can
      // rely on a non-null tag. A known layout whose root view has no tag fails here with
      // RuntimeException, not the IllegalArgumentException that the switch methods throw for a
      // wrong tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups numbers in fifties: 1 to 50 give 0 and 51 to 100 give 1. With 72
      // as the top number, only cases 0 and 1 occur. A number of 101 or more would match neither
      // case and fall through to null, so a third block would need its own case here.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null for any layout id this mapper does not know, and for any number outside the two blocks.
    return null;
  }

  /**
   * Overload for layouts whose root yields several views. It returns null for a null or empty
   * array and for an unknown layout id. For a known layout it requires views[0] to carry a tag and
   * throws RuntimeException if it has none. No branch builds a binding, so every call that does
   * not throw ends in null. Only the first view's tag is read; the other views are not examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so views[0] is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id; null and unknown tags give 0, which is
   * never a valid resource id. Example: the tag layout/item_tv_0 yields R.layout.item_tv, while
   * the same text with any other suffix is not a key and yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here first initializes that holder class and fills its
    // map, so the 72-entry map is built only when getLayoutId is first called.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing; returning tmpVal directly would throw
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name. Only ids 0 and 1 are stored, and SparseArray.get
   * returns null for any other id, which is passed back unchanged. Example: 1 gives viewModel and
   * 0 gives _all.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new one-element list holding a new instance of the data binding library's
   * base adapter mapper. That mapper is the only dependency this mapper declares.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for binding-variable names, initialized on first access from convertBrIdToString. The
   * capacity of 2 matches its two entries, and the ids are dense from 0.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // These two pairs are the whole table, so no other id has a name here.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId. Each key is the same literal that the
   * switch methods compare with equals. Each value is the R.layout id that
   * INTERNAL_LAYOUT_ID_LOOKUP maps to the matching internal number. As a result, a layout id taken
   * from getLayoutId and passed back into getDataBinder with the same view lands on the case that
   * accepts its tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(72);

    static {
      // Keys follow the form layout/<layout name>_0. A typo in a key does not affect
      // getDataBinder, but it makes getLayoutId return 0 for that layout.
      sKeys.put("layout/bottom_sheet_menu_photo_card_0", R.layout.bottom_sheet_menu_photo_card);
      sKeys.put("layout/box_banner_music_0", R.layout.box_banner_music);
      sKeys.put("layout/fragment_category_0", R.layout.fragment_category);
      sKeys.put("layout/item_account_fbb_info_0", R.layout.item_account_fbb_info);
      sKeys.put("layout/item_account_fbb_manager_0", R.layout.item_account_fbb_manager);
      sKeys.put("layout/item_account_history_detail_0", R.layout.item_account_history_detail);
      sKeys.put("layout/item_account_info_0", R.layout.item_account_info);
      sKeys.put("layout/item_account_info_postpaid_0", R.layout.item_account_info_postpaid);
      sKeys.put("layout/item_active_prepaid_0", R.layout.item_active_prepaid);
      sKeys.put("layout/item_activeprepaid_history_0", R.layout.item_activeprepaid_history);
      sKeys.put("layout/item_banner_home_0", R.layout.item_banner_home);
      sKeys.put("layout/item_banner_music_0", R.layout.item_banner_music);
      sKeys.put("layout/item_box_account_history_detail_0", R.layout.item_box_account_history_detail);
      sKeys.put("layout/item_box_banner_0", R.layout.item_box_banner);
      sKeys.put("layout/item_box_banner_music_0", R.layout.item_box_banner_music);
      sKeys.put("layout/item_box_content_0", R.layout.item_box_content);
      sKeys.put("layout/item_box_content_music_0", R.layout.item_box_content_music);
      sKeys.put("layout/item_cate_movie_home_0", R.layout.item_cate_movie_home);
      sKeys.put("layout/item_cate_sport_home_0", R.layout.item_cate_sport_home);
      sKeys.put("layout/item_cate_tv_home_0", R.layout.item_cate_tv_home);
      sKeys.put("layout/item_change_sim_instruction_0", R.layout.item_change_sim_instruction);
      sKeys.put("layout/item_close_cycle_history_fbb_0", R.layout.item_close_cycle_history_fbb);
      sKeys.put("layout/item_data_unlimited_0", R.layout.item_data_unlimited);
      sKeys.put("layout/item_empty_0", R.layout.item_empty);
      sKeys.put("layout/item_family_group_0", R.layout.item_family_group);
      sKeys.put("layout/item_func_home_0", R.layout.item_func_home);
      sKeys.put("layout/item_group_child_package_0", R.layout.item_group_child_package);
      sKeys.put("layout/item_header_account_info_0", R.layout.item_header_account_info);
      sKeys.put("layout/item_header_account_info_postpaid_0", R.layout.item_header_account_info_postpaid);
      sKeys.put("layout/item_header_home_account_0", R.layout.item_header_home_account);
      sKeys.put("layout/item_header_home_no_login_0", R.layout.item_header_home_no_login);
      sKeys.put("layout/item_infinity_history_0", R.layout.item_infinity_history);
      sKeys.put("layout/item_internet_velocity_0", R.layout.item_internet_velocity);
      sKeys.put("layout/item_lucky_history_0", R.layout.item_lucky_history);
      sKeys.put("layout/item_member_family_group_0", R.layout.item_member_family_group);
      sKeys.put("layout/item_menu_header_account_0", R.layout.item_menu_header_account);
      sKeys.put("layout/item_menu_header_no_login_0", R.layout.item_menu_header_no_login);
      sKeys.put("layout/item_menu_home_0", R.layout.item_menu_home);
      sKeys.put("layout/item_money_history_0", R.layout.item_money_history);
      sKeys.put("layout/item_money_purchase_emola_0", R.layout.item_money_purchase_emola);
      sKeys.put("layout/item_money_purchase_history_0", R.layout.item_money_purchase_history);
      sKeys.put("layout/item_money_purchase_movitel_0", R.layout.item_money_purchase_movitel);
      sKeys.put("layout/item_movie_0", R.layout.item_movie);
      sKeys.put("layout/item_music_new_album_0", R.layout.item_music_new_album);
      sKeys.put("layout/item_music_new_mv_0", R.layout.item_music_new_mv);
      sKeys.put("layout/item_music_news_0", R.layout.item_music_news);
      sKeys.put("layout/item_music_singer_0", R.layout.item_music_singer);
      sKeys.put("layout/item_music_top_hit_0", R.layout.item_music_top_hit);
      sKeys.put("layout/item_music_topic_0", R.layout.item_music_topic);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      sKeys.put("layout/item_now_playing_0", R.layout.item_now_playing);
      sKeys.put("layout/item_package_0", R.layout.item_package);
      sKeys.put("layout/item_package_clip_0", R.layout.item_package_clip);
      sKeys.put("layout/item_package_music_0", R.layout.item_package_music);
      sKeys.put("layout/item_payment_history_fbb_0", R.layout.item_payment_history_fbb);
      sKeys.put("layout/item_product_0", R.layout.item_product);
      sKeys.put("layout/item_promotion_home_0", R.layout.item_promotion_home);
      sKeys.put("layout/item_question_change_sim_0", R.layout.item_question_change_sim);
      sKeys.put("layout/item_recycler_0", R.layout.item_recycler);
      sKeys.put("layout/item_recycler_func_0", R.layout.item_recycler_func);
      sKeys.put("layout/item_related_clip_0", R.layout.item_related_clip);
      sKeys.put("layout/item_related_video_0", R.layout.item_related_video);
      sKeys.put("layout/item_releated_news_0", R.layout.item_releated_news);
      sKeys.put("layout/item_select_group_0", R.layout.item_select_group);
      sKeys.put("layout/item_song_0", R.layout.item_song);
      sKeys.put("layout/item_sport_0", R.layout.item_sport);
      sKeys.put("layout/item_store_0", R.layout.item_store);
      sKeys.put("layout/item_store_detail_0", R.layout.item_store_detail);
      sKeys.put("layout/item_topup_history_0", R.layout.item_topup_history);
      sKeys.put("layout/item_tv_0", R.layout.item_tv);
      sKeys.put("layout/item_whatsapp_call_0", R.layout.item_whatsapp_call);
      // Last of 72 entries, matching the highest internal number. This map and
      // INTERNAL_LAYOUT_ID_LOOKUP must list the same layouts, so a layout added to one must be
      // added to the other.
      sKeys.put("layout/layout_three_contact_number_0", R.layout.layout_three_contact_number);
    }
  }
}
