/*
 * Maps layout resource ids and root-view tags to the binding class that wraps each inflated
 * layout, and answers the reverse and name lookups a data binding mapper must provide. A
 * getDataBinder call first turns the resource id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that constant and checks the root view's tag
 * string before building the matching binding. Unknown ids yield null, while a known id with a
 * missing or wrong tag throws. getLayoutId runs the other way, from tag string to resource id, and
 * convertBrIdToString turns a numeric bindable-property id into its name, both through holder
 * classes whose tables are filled only when first touched.
 */
package com.telrerel.greenglass;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrerel.greenglass.databinding.ASplashBindingImpl;
import com.telrerel.greenglass.databinding.ActivityMainBindingImpl;
import com.telrerel.greenglass.databinding.EobcChatroomViewPageBindingImpl;
import com.telrerel.greenglass.databinding.EobcDsflkNoticeLayoutBindingImpl;
import com.telrerel.greenglass.databinding.EobcLanguageViewBindingImpl;
import com.telrerel.greenglass.databinding.EobcMyCardsViewBindingImpl;
import com.telrerel.greenglass.databinding.OabcRecycleviewLayoutBindingImpl;
import com.telrerel.greenglass.databinding.ObacActivityStartBindingImpl;
import com.telrerel.greenglass.databinding.ObacAiCardlistLayoutBindingImpl;
import com.telrerel.greenglass.databinding.ObacAiFeedbackViewBindingImpl;
import com.telrerel.greenglass.databinding.ObacAiinfoActivityBindingImpl;
import com.telrerel.greenglass.databinding.ObacAiinfoFragmentBindingImpl;
import com.telrerel.greenglass.databinding.ObacAppFeedbackVieweBindingImpl;
import com.telrerel.greenglass.databinding.ObacAppTipDialogBindingImpl;
import com.telrerel.greenglass.databinding.ObacBindSuccessDialogBindingImpl;
import com.telrerel.greenglass.databinding.ObacCardListItemBindingImpl;
import com.telrerel.greenglass.databinding.ObacCardManagerViewBindingImpl;
import com.telrerel.greenglass.databinding.ObacChatlistLayoutBindingImpl;
import com.telrerel.greenglass.databinding.ObacCheckInViewBindingImpl;
import com.telrerel.greenglass.databinding.ObacCheckInViewBindingLdrtlImpl;
import com.telrerel.greenglass.databinding.ObacCommentAiDialogBindingImpl;
import com.telrerel.greenglass.databinding.ObacCompletedProfileActivityBindingImpl;
import com.telrerel.greenglass.databinding.ObacConversationItemViewBindingImpl;
import com.telrerel.greenglass.databinding.ObacConversationListLayoutBindingImpl;
import com.telrerel.greenglass.databinding.ObacEquityListItemLayoutBindingImpl;
import com.telrerel.greenglass.databinding.ObacFixUserinfoViewBindingImpl;
import com.telrerel.greenglass.databinding.ObacFollowParentBindingImpl;
import com.telrerel.greenglass.databinding.ObacFollowedItemViewBindingImpl;
import com.telrerel.greenglass.databinding.ObacGameRoomLeftItemBindingImpl;
import com.telrerel.greenglass.databinding.ObacGameRoomRightItemBindingImpl;
import com.telrerel.greenglass.databinding.ObacHomeListItemBindingImpl;
import com.telrerel.greenglass.databinding.ObacHomeParentFragmentBindingImpl;
import com.telrerel.greenglass.databinding.ObacLanguageItemBindingImpl;
import com.telrerel.greenglass.databinding.ObacLoginActivityBindingImpl;
import com.telrerel.greenglass.databinding.ObacMessgeFragmentBindingImpl;
import com.telrerel.greenglass.databinding.ObacMineFragmentBindingImpl;
import com.telrerel.greenglass.databinding.ObacMyCardsItemLayoutBindingImpl;
import com.telrerel.greenglass.databinding.ObacOpenActivityBindingImpl;
import com.telrerel.greenglass.databinding.ObacRateThisAppDialogBindingImpl;
import com.telrerel.greenglass.databinding.ObacRegisterEmailActivityBindingImpl;
import com.telrerel.greenglass.databinding.ObacRegisterPasswordActivityBindingImpl;
import com.telrerel.greenglass.databinding.ObacSceneActivityBindingImpl;
import com.telrerel.greenglass.databinding.ObacSceneListItemBindingImpl;
import com.telrerel.greenglass.databinding.ObacSearchActivityBindingImpl;
import com.telrerel.greenglass.databinding.ObacSettingViewActivityBindingImpl;
import com.telrerel.greenglass.databinding.ObacSignItem1BindingImpl;
import com.telrerel.greenglass.databinding.ObacSignItem2BindingImpl;
import com.telrerel.greenglass.databinding.ObacStoreItemViewBindingImpl;
import com.telrerel.greenglass.databinding.ObacStorePageViewBindingImpl;
import com.telrerel.greenglass.databinding.ObacTheFirstRechargeViewBindingImpl;
import com.telrerel.greenglass.databinding.ObacThirdPayTypeItemBindingImpl;
import com.telrerel.greenglass.databinding.ObacTokenBillViewBindingImpl;
import com.telrerel.greenglass.databinding.ObacTokenItemLayoutBindingImpl;
import com.telrerel.greenglass.databinding.ObacUpdateDialogBindingImpl;
import com.telrerel.greenglass.databinding.ObacUserBackDialogBindingImpl;
import com.telrerel.greenglass.databinding.ObacVipEquityPageItemBindingImpl;
import com.telrerel.greenglass.databinding.ObacVipViewPageBindingImpl;
import com.telrerel.greenglass.databinding.ObacWebviewLayoutBindingImpl;
import com.telrerel.greenglass.databinding.OpenScreenAdLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance behaves the same. All lookup tables are static, are
 * filled once in static initializers, and are only read afterwards by the methods below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 58 with no gaps and no repeats. 0 is left unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads any value above 0 as a
   * known layout. Declaration order differs from value order (ACTIVITYMAIN is 2, ASPLASH is 1), so
   * the numbers, not the position of a line, decide which case a layout reaches.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 2;

  /**
   * Value 1 pairs with R.layout.a_splash in the static block. A constant must appear both there
   * and as a case label. If it is in the table but has no case, the switch leaves without a match
   * and getDataBinder returns null for that layout.
   */
  private static final int LAYOUT_ASPLASH = 1;

  private static final int LAYOUT_EOBCCHATROOMVIEWPAGE = 3;

  private static final int LAYOUT_EOBCDSFLKNOTICELAYOUT = 4;

  private static final int LAYOUT_EOBCLANGUAGEVIEW = 5;

  private static final int LAYOUT_EOBCMYCARDSVIEW = 6;

  private static final int LAYOUT_OABCRECYCLEVIEWLAYOUT = 7;

  private static final int LAYOUT_OBACACTIVITYSTART = 8;

  private static final int LAYOUT_OBACAICARDLISTLAYOUT = 9;

  private static final int LAYOUT_OBACAIFEEDBACKVIEW = 10;

  private static final int LAYOUT_OBACAIINFOACTIVITY = 11;

  private static final int LAYOUT_OBACAIINFOFRAGMENT = 12;

  private static final int LAYOUT_OBACAPPFEEDBACKVIEWE = 13;

  private static final int LAYOUT_OBACAPPTIPDIALOG = 14;

  private static final int LAYOUT_OBACBINDSUCCESSDIALOG = 15;

  private static final int LAYOUT_OBACCARDLISTITEM = 16;

  private static final int LAYOUT_OBACCARDMANAGERVIEW = 17;

  private static final int LAYOUT_OBACCHATLISTLAYOUT = 18;

  /**
   * Value 19 is the only local id that leads to two binding classes; getDataBinder chooses between
   * them by the root view's tag.
   */
  private static final int LAYOUT_OBACCHECKINVIEW = 19;

  private static final int LAYOUT_OBACCOMMENTAIDIALOG = 20;

  private static final int LAYOUT_OBACCOMPLETEDPROFILEACTIVITY = 21;

  private static final int LAYOUT_OBACCONVERSATIONITEMVIEW = 22;

  private static final int LAYOUT_OBACCONVERSATIONLISTLAYOUT = 23;

  private static final int LAYOUT_OBACEQUITYLISTITEMLAYOUT = 24;

  private static final int LAYOUT_OBACFIXUSERINFOVIEW = 25;

  /**
   * Declared before LAYOUT_OBACFOLLOWPARENT yet valued one higher. The values follow the order of
   * the layout names in the static block, where obac_follow_parent comes before
   * obac_followed_item_view.
   */
  private static final int LAYOUT_OBACFOLLOWEDITEMVIEW = 27;

  /**
   * Value 26; the switch dispatches by value, so which field is declared first has no effect on
   * which case runs.
   */
  private static final int LAYOUT_OBACFOLLOWPARENT = 26;

  private static final int LAYOUT_OBACGAMEROOMLEFTITEM = 28;

  private static final int LAYOUT_OBACGAMEROOMRIGHTITEM = 29;

  private static final int LAYOUT_OBACHOMELISTITEM = 30;

  private static final int LAYOUT_OBACHOMEPARENTFRAGMENT = 31;

  private static final int LAYOUT_OBACLANGUAGEITEM = 32;

  private static final int LAYOUT_OBACLOGINACTIVITY = 33;

  private static final int LAYOUT_OBACMESSGEFRAGMENT = 34;

  private static final int LAYOUT_OBACMINEFRAGMENT = 35;

  private static final int LAYOUT_OBACMYCARDSITEMLAYOUT = 36;

  private static final int LAYOUT_OBACOPENACTIVITY = 37;

  private static final int LAYOUT_OBACRATETHISAPPDIALOG = 38;

  private static final int LAYOUT_OBACREGISTEREMAILACTIVITY = 39;

  private static final int LAYOUT_OBACREGISTERPASSWORDACTIVITY = 40;

  private static final int LAYOUT_OBACSCENEACTIVITY = 41;

  private static final int LAYOUT_OBACSCENELISTITEM = 42;

  private static final int LAYOUT_OBACSEARCHACTIVITY = 43;

  private static final int LAYOUT_OBACSETTINGVIEWACTIVITY = 44;

  private static final int LAYOUT_OBACSIGNITEM1 = 45;

  private static final int LAYOUT_OBACSIGNITEM2 = 46;

  private static final int LAYOUT_OBACSTOREITEMVIEW = 47;

  private static final int LAYOUT_OBACSTOREPAGEVIEW = 48;

  private static final int LAYOUT_OBACTHEFIRSTRECHARGEVIEW = 49;

  private static final int LAYOUT_OBACTHIRDPAYTYPEITEM = 50;

  private static final int LAYOUT_OBACTOKENBILLVIEW = 51;

  private static final int LAYOUT_OBACTOKENITEMLAYOUT = 52;

  private static final int LAYOUT_OBACUPDATEDIALOG = 53;

  private static final int LAYOUT_OBACUSERBACKDIALOG = 54;

  private static final int LAYOUT_OBACVIPEQUITYPAGEITEM = 55;

  private static final int LAYOUT_OBACVIPVIEWPAGE = 56;

  private static final int LAYOUT_OBACWEBVIEWLAYOUT = 57;

  /**
   * 58 is the largest local id and equals the number of distinct layouts. It is also the starting
   * capacity given to INTERNAL_LAYOUT_ID_LOOKUP below. A further layout would take 59 and need its
   * own put and its own case.
   */
  private static final int LAYOUT_OPENSCREENADLAYOUT = 58;

  /**
   * Keys are R.layout resource ids and values are the local constants above. SparseIntArray stores
   * int keys unboxed and finds them by binary search over its sorted keys. The 58 passed in is
   * only a starting capacity; a further put grows the arrays instead of failing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(58);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table,
    // so lookups always see every entry. Each resource id is put once; a second put with the same
    // key would overwrite the earlier value rather than add an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_splash, LAYOUT_ASPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eobc_chatroom_view_page, LAYOUT_EOBCCHATROOMVIEWPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eobc_dsflk_notice_layout, LAYOUT_EOBCDSFLKNOTICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eobc_language_view, LAYOUT_EOBCLANGUAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eobc_my_cards_view, LAYOUT_EOBCMYCARDSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oabc_recycleview_layout, LAYOUT_OABCRECYCLEVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obac_activity_start, LAYOUT_OBACACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obac_ai_cardlist_layout, LAYOUT_OBACAICARDLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obac_ai_feedback_view, LAYOUT_OBACAIFEEDBACKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obac_aiinfo_activity, LAYOUT_OBACAIINFOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obac_aiinfo_fragment, LAYOUT_OBACAIINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obac_app_feedback_viewe, LAYOUT_OBACAPPFEEDBACKVIEWE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obac_app_tip_dialog, LAYOUT_OBACAPPTIPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obac_bind_success_dialog, LAYOUT_OBACBINDSUCCESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obac_card_list_item, LAYOUT_OBACCARDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obac_card_manager_view, LAYOUT_OBACCARDMANAGERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obac_chatlist_layout, LAYOUT_OBACCHATLISTLAYOUT);
    // obac_check_in_view needs just one entry here. Both of its tag variants arrive with this same
    // resource id, and only the switch tells them apart.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obac_check_in_view, LAYOUT_OBACCHECKINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obac_comment_ai_dialog, LAYOUT_OBACCOMMENTAIDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obac_completed_profile_activity, LAYOUT_OBACCOMPLETEDPROFILEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obac_conversation_item_view, LAYOUT_OBACCONVERSATIONITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obac_conversation_list_layout, LAYOUT_OBACCONVERSATIONLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obac_equity_list_item_layout, LAYOUT_OBACEQUITYLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obac_fix_userinfo_view, LAYOUT_OBACFIXUSERINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obac_follow_parent, LAYOUT_OBACFOLLOWPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obac_followed_item_view, LAYOUT_OBACFOLLOWEDITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obac_game_room_left_item, LAYOUT_OBACGAMEROOMLEFTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obac_game_room_right_item, LAYOUT_OBACGAMEROOMRIGHTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obac_home_list_item, LAYOUT_OBACHOMELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obac_home_parent_fragment, LAYOUT_OBACHOMEPARENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obac_language_item, LAYOUT_OBACLANGUAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obac_login_activity, LAYOUT_OBACLOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obac_messge_fragment, LAYOUT_OBACMESSGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obac_mine_fragment, LAYOUT_OBACMINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obac_my_cards_item_layout, LAYOUT_OBACMYCARDSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obac_open_activity, LAYOUT_OBACOPENACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obac_rate_this_app_dialog, LAYOUT_OBACRATETHISAPPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obac_register_email_activity, LAYOUT_OBACREGISTEREMAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obac_register_password_activity, LAYOUT_OBACREGISTERPASSWORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obac_scene_activity, LAYOUT_OBACSCENEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obac_scene_list_item, LAYOUT_OBACSCENELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obac_search_activity, LAYOUT_OBACSEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obac_setting_view_activity, LAYOUT_OBACSETTINGVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obac_sign_item_1, LAYOUT_OBACSIGNITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obac_sign_item_2, LAYOUT_OBACSIGNITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obac_store_item_view, LAYOUT_OBACSTOREITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obac_store_page_view, LAYOUT_OBACSTOREPAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obac_the_first_recharge_view, LAYOUT_OBACTHEFIRSTRECHARGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obac_third_pay_type_item, LAYOUT_OBACTHIRDPAYTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obac_token_bill_view, LAYOUT_OBACTOKENBILLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obac_token_item_layout, LAYOUT_OBACTOKENITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obac_update_dialog, LAYOUT_OBACUPDATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obac_user_back_dialog, LAYOUT_OBACUSERBACKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obac_vip_equity_page_item, LAYOUT_OBACVIPEQUITYPAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obac_vip_view_page, LAYOUT_OBACVIPVIEWPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obac_webview_layout, LAYOUT_OBACWEBVIEWLAYOUT);
    // This is the last of the 58 puts. A layout left out of this block makes getDataBinder return
    // null for it, even if a case exists in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_screen_ad_layout, LAYOUT_OPENSCREENADLAYOUT);
  }

  /**
   * Builds the binding for a single root view. It turns the resource id into a local id, rejects a
   * null tag, then compares the tag with the one string each case accepts. Example:
   * R.layout.obac_sign_item_1 gives 45, and the tag "layout/obac_sign_item_1_0" returns a new
   * ObacSignItem1BindingImpl built from component and view. A resource id outside the table gives
   * 0, and the method returns null without reading view at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an absent key, and no constant uses 0, so 0 here means this
    // mapper does not own the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A 0 skips straight to the null return. A null result tells a caller that this mapper does
    // not handle the layout, so ids held by the mappers from collectDependencies are left to them.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be in the table, so views of other layouts
      // are never inspected here. For a known layout, a tagged root is a precondition, enforced by
      // the next check.
      final Object tag = view.getTag();
      if(tag == null) {
        // This throws a plain RuntimeException, not the IllegalArgumentException used for a wrong
        // tag. A catch that handles only IllegalArgumentException will therefore not catch a
        // missing tag.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares with "string".equals(tag), so a tag that is not a String never matches
      // and ends in that case's IllegalArgumentException. Matching is exact, including letter case
      // and the "_0" suffix.
      switch(localizedLayoutId) {
        case  LAYOUT_ASPLASH: {
          // Example: R.layout.a_splash maps to 1 and lands here. The tag "layout/a_splash_0"
          // builds ASplashBindingImpl, while "layout/activity_main_0" on the same call throws,
          // because each case accepts only its own layout's tag even when another case would
          // accept it.
          if ("layout/a_splash_0".equals(tag)) {
            return new ASplashBindingImpl(component, view);
          }
          // Every case ends in a return or a throw, so no case falls through into the next. The
          // message includes the received tag, which names the layout the view really came from.
          throw new IllegalArgumentException("The tag for a_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_EOBCCHATROOMVIEWPAGE: {
          if ("layout/eobc_chatroom_view_page_0".equals(tag)) {
            return new EobcChatroomViewPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eobc_chatroom_view_page is invalid. Received: " + tag);
        }
        case  LAYOUT_EOBCDSFLKNOTICELAYOUT: {
          if ("layout/eobc_dsflk_notice_layout_0".equals(tag)) {
            return new EobcDsflkNoticeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eobc_dsflk_notice_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EOBCLANGUAGEVIEW: {
          if ("layout/eobc_language_view_0".equals(tag)) {
            return new EobcLanguageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eobc_language_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EOBCMYCARDSVIEW: {
          if ("layout/eobc_my_cards_view_0".equals(tag)) {
            return new EobcMyCardsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eobc_my_cards_view is invalid. Received: " + tag);
        }
        // The cases that follow share one shape: one accepted tag, one binding class, and
        // otherwise an IllegalArgumentException naming the layout.
        case  LAYOUT_OABCRECYCLEVIEWLAYOUT: {
          if ("layout/oabc_recycleview_layout_0".equals(tag)) {
            return new OabcRecycleviewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oabc_recycleview_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_OBACACTIVITYSTART: {
          if ("layout/obac_activity_start_0".equals(tag)) {
            return new ObacActivityStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obac_activity_start is invalid. Received: " + tag);
        }
        case  LAYOUT_OBACAICARDLISTLAYOUT: {
          if ("layout/obac_ai_cardlist_layout_0".equals(tag)) {
            return new ObacAiCardlistLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obac_ai_cardlist_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_OBACAIFEEDBACKVIEW: {
          if ("layout/obac_ai_feedback_view_0".equals(tag)) {
            return new ObacAiFeedbackViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obac_ai_feedback_view is invalid. Received: " + tag);
        }
        case  LAYOUT_OBACAIINFOACTIVITY: {
          if ("layout/obac_aiinfo_activity_0".equals(tag)) {
            return new ObacAiinfoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obac_aiinfo_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_OBACAIINFOFRAGMENT: {
          if ("layout/obac_aiinfo_fragment_0".equals(tag)) {
            return new ObacAiinfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obac_aiinfo_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_OBACAPPFEEDBACKVIEWE: {
          if ("layout/obac_app_feedback_viewe_0".equals(tag)) {
            return new ObacAppFeedbackVieweBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obac_app_feedback_viewe is invalid. Received: " + tag);
        }
        case  LAYOUT_OBACAPPTIPDIALOG: {
          if ("layout/obac_app_tip_dialog_0".equals(tag)) {
            return new ObacAppTipDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obac_app_tip_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_OBACBINDSUCCESSDIALOG: {
          if ("layout/obac_bind_success_dialog_0".equals(tag)) {
            return new ObacBindSuccessDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obac_bind_success_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_OBACCARDLISTITEM: {
          if ("layout/obac_card_list_item_0".equals(tag)) {
            return new ObacCardListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obac_card_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OBACCARDMANAGERVIEW: {
          if ("layout/obac_card_manager_view_0".equals(tag)) {
            return new ObacCardManagerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obac_card_manager_view is invalid. Received: " + tag);
        }
        case  LAYOUT_OBACCHATLISTLAYOUT: {
          if ("layout/obac_chatlist_layout_0".equals(tag)) {
            return new ObacChatlistLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obac_chatlist_layout is invalid. Received: " + tag);
        }
        // This is the only layout with two accepted tags. The "layout-ldrtl/" variant returns
        // ObacCheckInViewBindingLdrtlImpl and the plain "layout/" variant returns
        // ObacCheckInViewBindingImpl. Both arrive with local id 19, so the tag alone decides which
        // class is built. The two strings differ, so their order does not change the result, but
        // both checks must come before the throw.
        case  LAYOUT_OBACCHECKINVIEW: {
          // The tag begins with the resource folder name, so a view inflated from the layout-ldrtl
          // copy of the file is told apart from one inflated from the default copy.
          if ("layout-ldrtl/obac_check_in_view_0".equals(tag)) {
            return new ObacCheckInViewBindingLdrtlImpl(component, view);
          }
          if ("layout/obac_check_in_view_0".equals(tag)) {
            return new ObacCheckInViewBindingImpl(component, view);
          }
          // Reached when the tag names neither variant, for example "layout/obac_sign_item_1_0"
          // passed together with R.layout.obac_check_in_view.
          throw new IllegalArgumentException("The tag for obac_check_in_view is invalid. Received: " + tag);
        }
        case  LAYOUT_OBACCOMMENTAIDIALOG: {
          if ("layout/obac_comment_ai_dialog_0".equals(tag)) {
            return new ObacCommentAiDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obac_comment_ai_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_OBACCOMPLETEDPROFILEACTIVITY: {
          if ("layout/obac_completed_profile_activity_0".equals(tag)) {
            return new ObacCompletedProfileActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obac_completed_profile_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_OBACCONVERSATIONITEMVIEW: {
          if ("layout/obac_conversation_item_view_0".equals(tag)) {
            return new ObacConversationItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obac_conversation_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_OBACCONVERSATIONLISTLAYOUT: {
          if ("layout/obac_conversation_list_layout_0".equals(tag)) {
            return new ObacConversationListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obac_conversation_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_OBACEQUITYLISTITEMLAYOUT: {
          if ("layout/obac_equity_list_item_layout_0".equals(tag)) {
            return new ObacEquityListItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obac_equity_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_OBACFIXUSERINFOVIEW: {
          if ("layout/obac_fix_userinfo_view_0".equals(tag)) {
            return new ObacFixUserinfoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obac_fix_userinfo_view is invalid. Received: " + tag);
        }
        // LAYOUT_OBACFOLLOWPARENT is 26 and is tested just before 27. Any reordering of cases
        // would still send each value to the same branch.
        case  LAYOUT_OBACFOLLOWPARENT: {
          if ("layout/obac_follow_parent_0".equals(tag)) {
            return new ObacFollowParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obac_follow_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_OBACFOLLOWEDITEMVIEW: {
          if ("layout/obac_followed_item_view_0".equals(tag)) {
            return new ObacFollowedItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obac_followed_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_OBACGAMEROOMLEFTITEM: {
          if ("layout/obac_game_room_left_item_0".equals(tag)) {
            return new ObacGameRoomLeftItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obac_game_room_left_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OBACGAMEROOMRIGHTITEM: {
          if ("layout/obac_game_room_right_item_0".equals(tag)) {
            return new ObacGameRoomRightItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obac_game_room_right_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OBACHOMELISTITEM: {
          if ("layout/obac_home_list_item_0".equals(tag)) {
            return new ObacHomeListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obac_home_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OBACHOMEPARENTFRAGMENT: {
          if ("layout/obac_home_parent_fragment_0".equals(tag)) {
            return new ObacHomeParentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obac_home_parent_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_OBACLANGUAGEITEM: {
          if ("layout/obac_language_item_0".equals(tag)) {
            return new ObacLanguageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obac_language_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OBACLOGINACTIVITY: {
          if ("layout/obac_login_activity_0".equals(tag)) {
            return new ObacLoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obac_login_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_OBACMESSGEFRAGMENT: {
          if ("layout/obac_messge_fragment_0".equals(tag)) {
            return new ObacMessgeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obac_messge_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_OBACMINEFRAGMENT: {
          if ("layout/obac_mine_fragment_0".equals(tag)) {
            return new ObacMineFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obac_mine_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_OBACMYCARDSITEMLAYOUT: {
          if ("layout/obac_my_cards_item_layout_0".equals(tag)) {
            return new ObacMyCardsItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obac_my_cards_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_OBACOPENACTIVITY: {
          if ("layout/obac_open_activity_0".equals(tag)) {
            return new ObacOpenActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obac_open_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_OBACRATETHISAPPDIALOG: {
          if ("layout/obac_rate_this_app_dialog_0".equals(tag)) {
            return new ObacRateThisAppDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obac_rate_this_app_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_OBACREGISTEREMAILACTIVITY: {
          if ("layout/obac_register_email_activity_0".equals(tag)) {
            return new ObacRegisterEmailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obac_register_email_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_OBACREGISTERPASSWORDACTIVITY: {
          if ("layout/obac_register_password_activity_0".equals(tag)) {
            return new ObacRegisterPasswordActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obac_register_password_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_OBACSCENEACTIVITY: {
          if ("layout/obac_scene_activity_0".equals(tag)) {
            return new ObacSceneActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obac_scene_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_OBACSCENELISTITEM: {
          if ("layout/obac_scene_list_item_0".equals(tag)) {
            return new ObacSceneListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obac_scene_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OBACSEARCHACTIVITY: {
          if ("layout/obac_search_activity_0".equals(tag)) {
            return new ObacSearchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obac_search_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_OBACSETTINGVIEWACTIVITY: {
          if ("layout/obac_setting_view_activity_0".equals(tag)) {
            return new ObacSettingViewActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obac_setting_view_activity is invalid. Received: " + tag);
        }
        // obac_sign_item_1 and obac_sign_item_2 have separate local ids, 45 and 46, and separate
        // tags. A view inflated from one fails the other's tag check and throws rather than being
        // bound with the wrong class.
        case  LAYOUT_OBACSIGNITEM1: {
          if ("layout/obac_sign_item_1_0".equals(tag)) {
            return new ObacSignItem1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obac_sign_item_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_OBACSIGNITEM2: {
          if ("layout/obac_sign_item_2_0".equals(tag)) {
            return new ObacSignItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obac_sign_item_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_OBACSTOREITEMVIEW: {
          if ("layout/obac_store_item_view_0".equals(tag)) {
            return new ObacStoreItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obac_store_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_OBACSTOREPAGEVIEW: {
          if ("layout/obac_store_page_view_0".equals(tag)) {
            return new ObacStorePageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obac_store_page_view is invalid. Received: " + tag);
        }
        case  LAYOUT_OBACTHEFIRSTRECHARGEVIEW: {
          if ("layout/obac_the_first_recharge_view_0".equals(tag)) {
            return new ObacTheFirstRechargeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obac_the_first_recharge_view is invalid. Received: " + tag);
        }
        case  LAYOUT_OBACTHIRDPAYTYPEITEM: {
          if ("layout/obac_third_pay_type_item_0".equals(tag)) {
            return new ObacThirdPayTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obac_third_pay_type_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OBACTOKENBILLVIEW: {
          if ("layout/obac_token_bill_view_0".equals(tag)) {
            return new ObacTokenBillViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obac_token_bill_view is invalid. Received: " + tag);
        }
        case  LAYOUT_OBACTOKENITEMLAYOUT: {
          if ("layout/obac_token_item_layout_0".equals(tag)) {
            return new ObacTokenItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obac_token_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_OBACUPDATEDIALOG: {
          if ("layout/obac_update_dialog_0".equals(tag)) {
            return new ObacUpdateDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obac_update_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_OBACUSERBACKDIALOG: {
          if ("layout/obac_user_back_dialog_0".equals(tag)) {
            return new ObacUserBackDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obac_user_back_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_OBACVIPEQUITYPAGEITEM: {
          if ("layout/obac_vip_equity_page_item_0".equals(tag)) {
            return new ObacVipEquityPageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obac_vip_equity_page_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OBACVIPVIEWPAGE: {
          if ("layout/obac_vip_view_page_0".equals(tag)) {
            return new ObacVipViewPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obac_vip_view_page is invalid. Received: " + tag);
        }
        case  LAYOUT_OBACWEBVIEWLAYOUT: {
          if ("layout/obac_webview_layout_0".equals(tag)) {
            return new ObacWebviewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obac_webview_layout is invalid. Received: " + tag);
        }
        // This is the last case, local id 58. Every value the table can return has a case that
        // returns or throws, so the null below is reached only when the lookup gave 0.
        case  LAYOUT_OPENSCREENADLAYOUT: {
          if ("layout/open_screen_ad_layout_0".equals(tag)) {
            return new OpenScreenAdLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_screen_ad_layout is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not own layoutId. No known id reaches this line, since each one
    // returns or throws inside its case.
    return null;
  }

  /**
   * Variant that takes an array of root views. It reads only views[0] for a tag, and its switch
   * has no cases. For any id in the table it therefore returns null once the tag check passes. A
   * null or empty array returns null before any lookup, and an unknown id returns null without
   * reading the array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below. Without it, an empty array would throw
    // ArrayIndexOutOfBoundsException and a null one would throw NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; tags on the other views are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view method, a known id whose first view has no tag throws instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, every known id leaves the switch at once and reaches the null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of getDataBinder's tag check: turns a root tag string into its R.layout id. Example:
   * "layout/obac_webview_layout_0" gives R.layout.obac_webview_layout, and both
   * "layout-ldrtl/obac_check_in_view_0" and "layout/obac_check_in_view_0" give
   * R.layout.obac_check_in_view. A null tag, or one not in the table, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also find nothing here, since no null key is stored, so both paths
    // return 0 for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup runs its static initializer, so the 59-entry map is
    // built on the first getLayoutId call and not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields a null Integer. It is turned into 0 here instead of being unboxed,
    // which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric bindable-property id into its name; for example, 13 gives "viewModel" and 14
   * gives "vm". Unlike getLayoutId, there is no fallback value. An id outside 0..14 returns null,
   * because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call runs InnerBrLookup's static block; later calls only read the filled array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers consulted for layouts and property ids this class does not hold. Each
   * call builds a new list and new mapper instances, so a list kept by one caller is not shared
   * with later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The AndroidX base adapters mapper is added first. The other two come from packages outside
    // com.telrerel.greenglass.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.rendaria.normal.DataBinderMapperImpl());
    result.add(new com.elvero.cartoonlib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table read by convertBrIdToString. As a nested static class, it is
   * initialized only when sKeys is first accessed, which happens on the first convertBrIdToString
   * call.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 15 equals the number of entries, ids 0 through 14.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Ids are dense, start at 0, and follow the sorted order of the names, so the
      // underscore-prefixed names come first. Id 0 maps to "_all", so unlike in the layout table,
      // 0 is a real key here.
      sKeys.put(0, "_all");
      sKeys.put(1, "_following");
      sKeys.put(2, "_unlocked");
      sKeys.put(3, "bean");
      sKeys.put(4, "cover");
      sKeys.put(5, "coverId");
      sKeys.put(6, "head");
      sKeys.put(7, "headUrl");
      sKeys.put(8, "id");
      sKeys.put(9, "name");
      sKeys.put(10, "redDot");
      sKeys.put(11, "token");
      sKeys.put(12, "userId");
      sKeys.put(13, "viewModel");
      // 14 is the highest id. Any larger or negative id is absent, and convertBrIdToString returns
      // null for it.
      sKeys.put(14, "vm");
    }
  }

  /**
   * Holds the tag-to-resource-id table read by getLayoutId. Like InnerBrLookup, it is filled only
   * on first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 59 entries, one more than the 58 layouts, because obac_check_in_view has two tags that map
     * to the same resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(59);

    static {
      // Keys are the exact tag strings that the switch in getDataBinder compares against. If a tag
      // changes in one place but not the other, getLayoutId and getDataBinder disagree for that
      // layout.
      sKeys.put("layout/a_splash_0", R.layout.a_splash);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/eobc_chatroom_view_page_0", R.layout.eobc_chatroom_view_page);
      sKeys.put("layout/eobc_dsflk_notice_layout_0", R.layout.eobc_dsflk_notice_layout);
      sKeys.put("layout/eobc_language_view_0", R.layout.eobc_language_view);
      sKeys.put("layout/eobc_my_cards_view_0", R.layout.eobc_my_cards_view);
      sKeys.put("layout/oabc_recycleview_layout_0", R.layout.oabc_recycleview_layout);
      sKeys.put("layout/obac_activity_start_0", R.layout.obac_activity_start);
      sKeys.put("layout/obac_ai_cardlist_layout_0", R.layout.obac_ai_cardlist_layout);
      sKeys.put("layout/obac_ai_feedback_view_0", R.layout.obac_ai_feedback_view);
      sKeys.put("layout/obac_aiinfo_activity_0", R.layout.obac_aiinfo_activity);
      sKeys.put("layout/obac_aiinfo_fragment_0", R.layout.obac_aiinfo_fragment);
      sKeys.put("layout/obac_app_feedback_viewe_0", R.layout.obac_app_feedback_viewe);
      sKeys.put("layout/obac_app_tip_dialog_0", R.layout.obac_app_tip_dialog);
      sKeys.put("layout/obac_bind_success_dialog_0", R.layout.obac_bind_success_dialog);
      sKeys.put("layout/obac_card_list_item_0", R.layout.obac_card_list_item);
      sKeys.put("layout/obac_card_manager_view_0", R.layout.obac_card_manager_view);
      sKeys.put("layout/obac_chatlist_layout_0", R.layout.obac_chatlist_layout);
      // Two keys share one value, so the map is many-to-one. Looking up a tag by resource id would
      // not give a unique answer, while each tag still maps to exactly one id.
      sKeys.put("layout-ldrtl/obac_check_in_view_0", R.layout.obac_check_in_view);
      sKeys.put("layout/obac_check_in_view_0", R.layout.obac_check_in_view);
      sKeys.put("layout/obac_comment_ai_dialog_0", R.layout.obac_comment_ai_dialog);
      sKeys.put("layout/obac_completed_profile_activity_0", R.layout.obac_completed_profile_activity);
      sKeys.put("layout/obac_conversation_item_view_0", R.layout.obac_conversation_item_view);
      sKeys.put("layout/obac_conversation_list_layout_0", R.layout.obac_conversation_list_layout);
      sKeys.put("layout/obac_equity_list_item_layout_0", R.layout.obac_equity_list_item_layout);
      sKeys.put("layout/obac_fix_userinfo_view_0", R.layout.obac_fix_userinfo_view);
      sKeys.put("layout/obac_follow_parent_0", R.layout.obac_follow_parent);
      sKeys.put("layout/obac_followed_item_view_0", R.layout.obac_followed_item_view);
      sKeys.put("layout/obac_game_room_left_item_0", R.layout.obac_game_room_left_item);
      sKeys.put("layout/obac_game_room_right_item_0", R.layout.obac_game_room_right_item);
      sKeys.put("layout/obac_home_list_item_0", R.layout.obac_home_list_item);
      sKeys.put("layout/obac_home_parent_fragment_0", R.layout.obac_home_parent_fragment);
      sKeys.put("layout/obac_language_item_0", R.layout.obac_language_item);
      sKeys.put("layout/obac_login_activity_0", R.layout.obac_login_activity);
      sKeys.put("layout/obac_messge_fragment_0", R.layout.obac_messge_fragment);
      sKeys.put("layout/obac_mine_fragment_0", R.layout.obac_mine_fragment);
      sKeys.put("layout/obac_my_cards_item_layout_0", R.layout.obac_my_cards_item_layout);
      sKeys.put("layout/obac_open_activity_0", R.layout.obac_open_activity);
      sKeys.put("layout/obac_rate_this_app_dialog_0", R.layout.obac_rate_this_app_dialog);
      sKeys.put("layout/obac_register_email_activity_0", R.layout.obac_register_email_activity);
      sKeys.put("layout/obac_register_password_activity_0", R.layout.obac_register_password_activity);
      sKeys.put("layout/obac_scene_activity_0", R.layout.obac_scene_activity);
      sKeys.put("layout/obac_scene_list_item_0", R.layout.obac_scene_list_item);
      sKeys.put("layout/obac_search_activity_0", R.layout.obac_search_activity);
      sKeys.put("layout/obac_setting_view_activity_0", R.layout.obac_setting_view_activity);
      sKeys.put("layout/obac_sign_item_1_0", R.layout.obac_sign_item_1);
      sKeys.put("layout/obac_sign_item_2_0", R.layout.obac_sign_item_2);
      sKeys.put("layout/obac_store_item_view_0", R.layout.obac_store_item_view);
      sKeys.put("layout/obac_store_page_view_0", R.layout.obac_store_page_view);
      sKeys.put("layout/obac_the_first_recharge_view_0", R.layout.obac_the_first_recharge_view);
      sKeys.put("layout/obac_third_pay_type_item_0", R.layout.obac_third_pay_type_item);
      sKeys.put("layout/obac_token_bill_view_0", R.layout.obac_token_bill_view);
      sKeys.put("layout/obac_token_item_layout_0", R.layout.obac_token_item_layout);
      sKeys.put("layout/obac_update_dialog_0", R.layout.obac_update_dialog);
      sKeys.put("layout/obac_user_back_dialog_0", R.layout.obac_user_back_dialog);
      sKeys.put("layout/obac_vip_equity_page_item_0", R.layout.obac_vip_equity_page_item);
      sKeys.put("layout/obac_vip_view_page_0", R.layout.obac_vip_view_page);
      sKeys.put("layout/obac_webview_layout_0", R.layout.obac_webview_layout);
      // Last entry. Every R.layout id in this block is also a key of INTERNAL_LAYOUT_ID_LOOKUP, so
      // any tag getLayoutId accepts leads to a layout that getDataBinder handles.
      sKeys.put("layout/open_screen_ad_layout_0", R.layout.open_screen_ad_layout);
    }
  }
}
