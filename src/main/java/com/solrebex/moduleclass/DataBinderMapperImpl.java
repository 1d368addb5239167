/*
 * Maps this module's layout resources to their binding classes, so the data binding runtime can
 * build a binding for an inflated root view. A resource id is first turned into a dense internal
 * number from 1 to 79 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then picks one of two
 * switch methods by that number, and the chosen case checks the view's tag against the expected
 * "layout/<name>_0" string before constructing the binding. getLayoutId runs the reverse path,
 * from tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString turns a
 * bindable-property index into its name through InnerBrLookup. collectDependencies returns further
 * mappers for the runtime to consult alongside this one. All tables are static and filled in
 * static initialisers; the shown code afterwards only reads them.
 */
package com.solrebex.moduleclass;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrebex.moduleclass.R;
import com.solrebex.moduleclass.databinding.ActivityAddLeaveBindingImpl;
import com.solrebex.moduleclass.databinding.ActivityAddQaBindingImpl;
import com.solrebex.moduleclass.databinding.ActivityBookClaimDetailBindingImpl;
import com.solrebex.moduleclass.databinding.ActivityBookClaimListBindingImpl;
import com.solrebex.moduleclass.databinding.ActivityClassLiveMoreBindingImpl;
import com.solrebex.moduleclass.databinding.ActivityClassResultBindingImpl;
import com.solrebex.moduleclass.databinding.ActivityClassScheduleBindingImpl;
import com.solrebex.moduleclass.databinding.ActivityClassTestListBindingImpl;
import com.solrebex.moduleclass.databinding.ActivityCourseDetailBindingImpl;
import com.solrebex.moduleclass.databinding.ActivityCourseDetailLiveBindingImpl;
import com.solrebex.moduleclass.databinding.ActivityCourseDetailLivePlaybackBindingImpl;
import com.solrebex.moduleclass.databinding.ActivityCourseDetailPlayBindingImpl;
import com.solrebex.moduleclass.databinding.ActivityCourseHomeBindingImpl;
import com.solrebex.moduleclass.databinding.ActivityHandoutListBindingImpl;
import com.solrebex.moduleclass.databinding.ActivityLeaveDetailBindingImpl;
import com.solrebex.moduleclass.databinding.ActivityLeaveListBindingImpl;
import com.solrebex.moduleclass.databinding.ActivityMessageBoardAddBindingImpl;
import com.solrebex.moduleclass.databinding.ActivityMessageBoardDetailBindingImpl;
import com.solrebex.moduleclass.databinding.ActivityMessageBoardListBindingImpl;
import com.solrebex.moduleclass.databinding.ActivityPdfViewerBindingImpl;
import com.solrebex.moduleclass.databinding.ActivityQAListBindingImpl;
import com.solrebex.moduleclass.databinding.ActivityQaDetailBindingImpl;
import com.solrebex.moduleclass.databinding.ActivityTeacherDetailBindingImpl;
import com.solrebex.moduleclass.databinding.DialogClassTestConfirmBindingImpl;
import com.solrebex.moduleclass.databinding.DialogCourseHomeSelectCourseBindingImpl;
import com.solrebex.moduleclass.databinding.DialogFragmentClassHomeSelectItemBindingImpl;
import com.solrebex.moduleclass.databinding.FragmentClassHomeBakBindingImpl;
import com.solrebex.moduleclass.databinding.FragmentClassHomeBindingImpl;
import com.solrebex.moduleclass.databinding.FragmentCourseDetailCatalogueBindingImpl;
import com.solrebex.moduleclass.databinding.FragmentCourseDetailHandoutBindingImpl;
import com.solrebex.moduleclass.databinding.FragmentCourseDetailInfoBindingImpl;
import com.solrebex.moduleclass.databinding.FragmentCourseDetailTeacherBindingImpl;
import com.solrebex.moduleclass.databinding.FragmentCourseHomeBindingImpl;
import com.solrebex.moduleclass.databinding.FragmentCourseHomeCourseBindingImpl;
import com.solrebex.moduleclass.databinding.FragmentCourseHomeHandoutBindingImpl;
import com.solrebex.moduleclass.databinding.FragmentCourseHomeLivingBindingImpl;
import com.solrebex.moduleclass.databinding.FragmentCourseListBindingImpl;
import com.solrebex.moduleclass.databinding.ItemAnswerResultBindingImpl;
import com.solrebex.moduleclass.databinding.ItemAnswerResultHeaderBindingImpl;
import com.solrebex.moduleclass.databinding.ItemBookClaimListBindingImpl;
import com.solrebex.moduleclass.databinding.ItemClassHomeCourseBindingImpl;
import com.solrebex.moduleclass.databinding.ItemClassHomeHeaderBindingImpl;
import com.solrebex.moduleclass.databinding.ItemClassHomeListBindingImpl;
import com.solrebex.moduleclass.databinding.ItemClassHomeListLivingBindingImpl;
import com.solrebex.moduleclass.databinding.ItemClassHomeLiveBindingImpl;
import com.solrebex.moduleclass.databinding.ItemClassHomeServiceBindingImpl;
import com.solrebex.moduleclass.databinding.ItemClassLiveMoreBindingImpl;
import com.solrebex.moduleclass.databinding.ItemClassTestBindingImpl;
import com.solrebex.moduleclass.databinding.ItemCourseDetailCatalogueBindingImpl;
import com.solrebex.moduleclass.databinding.ItemCourseDetailHandoutBindingImpl;
import com.solrebex.moduleclass.databinding.ItemCourseDetailPlayBindingImpl;
import com.solrebex.moduleclass.databinding.ItemCourseDetailPlayHandoutBindingImpl;
import com.solrebex.moduleclass.databinding.ItemCourseHomeCourseBindingImpl;
import com.solrebex.moduleclass.databinding.ItemCourseHomeCourseGroupBindingImpl;
import com.solrebex.moduleclass.databinding.ItemCourseHomeCourseHeaderBindingImpl;
import com.solrebex.moduleclass.databinding.ItemCourseHomeCourseHeaderTeacherBindingImpl;
import com.solrebex.moduleclass.databinding.ItemCourseHomeCourseItemBindingImpl;
import com.solrebex.moduleclass.databinding.ItemCourseHomeCourseOneBindingImpl;
import com.solrebex.moduleclass.databinding.ItemCourseHomeHandoutBindingImpl;
import com.solrebex.moduleclass.databinding.ItemCourseHomeLivingBindingImpl;
import com.solrebex.moduleclass.databinding.ItemCourseHomeLivingDir1BindingImpl;
import com.solrebex.moduleclass.databinding.ItemCourseHomeLivingDir2BindingImpl;
import com.solrebex.moduleclass.databinding.ItemCourseHomeSelectCourseBindingImpl;
import com.solrebex.moduleclass.databinding.ItemCourseListBindingImpl;
import com.solrebex.moduleclass.databinding.ItemDialogFragmentClassHomeSelectBindingImpl;
import com.solrebex.moduleclass.databinding.ItemHandoutListBindingImpl;
import com.solrebex.moduleclass.databinding.ItemLeaveListBindingImpl;
import com.solrebex.moduleclass.databinding.ItemMessageBoardDetailMineBindingImpl;
import com.solrebex.moduleclass.databinding.ItemMessageBoardDetailOtherAudioBindingImpl;
import com.solrebex.moduleclass.databinding.ItemMessageBoardDetailOtherImageBindingImpl;
import com.solrebex.moduleclass.databinding.ItemMessageBoardDetailOtherMineBindingImpl;
import com.solrebex.moduleclass.databinding.ItemMessageBoardDetailOtherPdfBindingImpl;
import com.solrebex.moduleclass.databinding.ItemMessageBoardDetailOtherTextBindingImpl;
import com.solrebex.moduleclass.databinding.ItemMessageBoardDetailOtherVideoBindingImpl;
import com.solrebex.moduleclass.databinding.ItemMessageBoardListBindingImpl;
import com.solrebex.moduleclass.databinding.ItemQaListBindingImpl;
import com.solrebex.moduleclass.databinding.ItemScheduleCourseBindingImpl;
import com.solrebex.moduleclass.databinding.ItemUploadImgBindingImpl;
import com.solrebex.moduleclass.databinding.ItemVpClassHomeHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout means changing several places in step: a new LAYOUT_ constant, its put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch method chosen by (number - 1) / 50, and its tag
 * entry in InnerLayoutIdLookup. Without the put, getDataBinder returns null for that layout.
 * Without the case it also returns null. Without the tag entry, getLayoutId returns 0 for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent key and
   * getDataBinder treats 0 as a layout this mapper does not know. The numbers run without gaps up
   * to 79, in the same order as the put calls and the switch cases below.
   */
  private static final int LAYOUT_ACTIVITYADDLEAVE = 1;

  /**
   * The numbering follows the alphabetical order of the layout names, so the activity, dialog,
   * fragment and item layouts each occupy one consecutive range. Activities hold 1 to 23.
   */
  private static final int LAYOUT_ACTIVITYADDQA = 2;

  private static final int LAYOUT_ACTIVITYBOOKCLAIMDETAIL = 3;

  private static final int LAYOUT_ACTIVITYBOOKCLAIMLIST = 4;

  private static final int LAYOUT_ACTIVITYCLASSLIVEMORE = 5;

  private static final int LAYOUT_ACTIVITYCLASSRESULT = 6;

  private static final int LAYOUT_ACTIVITYCLASSSCHEDULE = 7;

  private static final int LAYOUT_ACTIVITYCLASSTESTLIST = 8;

  private static final int LAYOUT_ACTIVITYCOURSEDETAIL = 9;

  private static final int LAYOUT_ACTIVITYCOURSEDETAILLIVE = 10;

  private static final int LAYOUT_ACTIVITYCOURSEDETAILLIVEPLAYBACK = 11;

  private static final int LAYOUT_ACTIVITYCOURSEDETAILPLAY = 12;

  private static final int LAYOUT_ACTIVITYCOURSEHOME = 13;

  private static final int LAYOUT_ACTIVITYHANDOUTLIST = 14;

  private static final int LAYOUT_ACTIVITYLEAVEDETAIL = 15;

  private static final int LAYOUT_ACTIVITYLEAVELIST = 16;

  private static final int LAYOUT_ACTIVITYMESSAGEBOARDADD = 17;

  private static final int LAYOUT_ACTIVITYMESSAGEBOARDDETAIL = 18;

  private static final int LAYOUT_ACTIVITYMESSAGEBOARDLIST = 19;

  private static final int LAYOUT_ACTIVITYPDFVIEWER = 20;

  private static final int LAYOUT_ACTIVITYQALIST = 21;

  /**
   * activity_q_a_list (21) sorts before activity_qa_detail (22) because '_' comes before 'a'. The
   * two names differ by one underscore and have separate constants, so they must not be swapped.
   */
  private static final int LAYOUT_ACTIVITYQADETAIL = 22;

  private static final int LAYOUT_ACTIVITYTEACHERDETAIL = 23;

  /**
   * Dialog layouts hold 24 to 26.
   */
  private static final int LAYOUT_DIALOGCLASSTESTCONFIRM = 24;

  private static final int LAYOUT_DIALOGCOURSEHOMESELECTCOURSE = 25;

  private static final int LAYOUT_DIALOGFRAGMENTCLASSHOMESELECTITEM = 26;

  /**
   * Fragment layouts hold 27 to 37.
   */
  private static final int LAYOUT_FRAGMENTCLASSHOME = 27;

  /**
   * fragment_class_home_bak is a separate layout from fragment_class_home, with its own number,
   * put call, case and tag.
   */
  private static final int LAYOUT_FRAGMENTCLASSHOMEBAK = 28;

  private static final int LAYOUT_FRAGMENTCOURSEDETAILCATALOGUE = 29;

  private static final int LAYOUT_FRAGMENTCOURSEDETAILHANDOUT = 30;

  private static final int LAYOUT_FRAGMENTCOURSEDETAILINFO = 31;

  private static final int LAYOUT_FRAGMENTCOURSEDETAILTEACHER = 32;

  private static final int LAYOUT_FRAGMENTCOURSEHOME = 33;

  private static final int LAYOUT_FRAGMENTCOURSEHOMECOURSE = 34;

  private static final int LAYOUT_FRAGMENTCOURSEHOMEHANDOUT = 35;

  private static final int LAYOUT_FRAGMENTCOURSEHOMELIVING = 36;

  private static final int LAYOUT_FRAGMENTCOURSELIST = 37;

  /**
   * Item layouts hold 38 to 79, so they are split across both switch methods.
   */
  private static final int LAYOUT_ITEMANSWERRESULT = 38;

  private static final int LAYOUT_ITEMANSWERRESULTHEADER = 39;

  private static final int LAYOUT_ITEMBOOKCLAIMLIST = 40;

  private static final int LAYOUT_ITEMCLASSHOMECOURSE = 41;

  private static final int LAYOUT_ITEMCLASSHOMEHEADER = 42;

  private static final int LAYOUT_ITEMCLASSHOMELIST = 43;

  private static final int LAYOUT_ITEMCLASSHOMELISTLIVING = 44;

  private static final int LAYOUT_ITEMCLASSHOMELIVE = 45;

  private static final int LAYOUT_ITEMCLASSHOMESERVICE = 46;

  private static final int LAYOUT_ITEMCLASSLIVEMORE = 47;

  private static final int LAYOUT_ITEMCLASSTEST = 48;

  private static final int LAYOUT_ITEMCOURSEDETAILCATALOGUE = 49;

  /**
   * 50 is the last number handled by internalGetViewDataBinding0, since (50 - 1) / 50 is 0.
   */
  private static final int LAYOUT_ITEMCOURSEDETAILHANDOUT = 50;

  /**
   * 51 is the first number routed to internalGetViewDataBinding1, since (51 - 1) / 50 is 1.
   */
  private static final int LAYOUT_ITEMCOURSEDETAILPLAY = 51;

  private static final int LAYOUT_ITEMCOURSEDETAILPLAYHANDOUT = 52;

  private static final int LAYOUT_ITEMCOURSEHOMECOURSE = 53;

  private static final int LAYOUT_ITEMCOURSEHOMECOURSEGROUP = 54;

  private static final int LAYOUT_ITEMCOURSEHOMECOURSEHEADER = 55;

  private static final int LAYOUT_ITEMCOURSEHOMECOURSEHEADERTEACHER = 56;

  private static final int LAYOUT_ITEMCOURSEHOMECOURSEITEM = 57;

  private static final int LAYOUT_ITEMCOURSEHOMECOURSEONE = 58;

  private static final int LAYOUT_ITEMCOURSEHOMEHANDOUT = 59;

  private static final int LAYOUT_ITEMCOURSEHOMELIVING = 60;

  /**
   * dir1 and dir2 are two distinct layouts whose names and tags differ only in the final digit.
   */
  private static final int LAYOUT_ITEMCOURSEHOMELIVINGDIR1 = 61;

  private static final int LAYOUT_ITEMCOURSEHOMELIVINGDIR2 = 62;

  private static final int LAYOUT_ITEMCOURSEHOMESELECTCOURSE = 63;

  private static final int LAYOUT_ITEMCOURSELIST = 64;

  private static final int LAYOUT_ITEMDIALOGFRAGMENTCLASSHOMESELECT = 65;

  private static final int LAYOUT_ITEMHANDOUTLIST = 66;

  private static final int LAYOUT_ITEMLEAVELIST = 67;

  /**
   * item_message_board_detail_mine (68) and item_message_board_detail_other_mine (71) are
   * different layouts; each has its own tag string, so neither case accepts the other's view.
   */
  private static final int LAYOUT_ITEMMESSAGEBOARDDETAILMINE = 68;

  private static final int LAYOUT_ITEMMESSAGEBOARDDETAILOTHERAUDIO = 69;

  private static final int LAYOUT_ITEMMESSAGEBOARDDETAILOTHERIMAGE = 70;

  private static final int LAYOUT_ITEMMESSAGEBOARDDETAILOTHERMINE = 71;

  private static final int LAYOUT_ITEMMESSAGEBOARDDETAILOTHERPDF = 72;

  private static final int LAYOUT_ITEMMESSAGEBOARDDETAILOTHERTEXT = 73;

  private static final int LAYOUT_ITEMMESSAGEBOARDDETAILOTHERVIDEO = 74;

  private static final int LAYOUT_ITEMMESSAGEBOARDLIST = 75;

  private static final int LAYOUT_ITEMQALIST = 76;

  private static final int LAYOUT_ITEMSCHEDULECOURSE = 77;

  private static final int LAYOUT_ITEMUPLOADIMG = 78;

  /**
   * 79 is the highest number. (79 - 1) / 50 is 1, so the second switch covers 51 through 79. Any
   * number above 79 finds no case and makes getDataBinder return null.
   */
  private static final int LAYOUT_ITEMVPCLASSHOMEHEADER = 79;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. The initial capacity
   * of 79 equals the number of put calls below. Looking up an id that was never put returns
   * SparseIntArray's default of 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(79);

  static {
    // This pairing is the only link from a resource id to a switch case. If an id were paired with
    // the wrong constant, its views would reach another layout's case, whose tag check would then
    // throw IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_leave, LAYOUT_ACTIVITYADDLEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_qa, LAYOUT_ACTIVITYADDQA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_claim_detail, LAYOUT_ACTIVITYBOOKCLAIMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_claim_list, LAYOUT_ACTIVITYBOOKCLAIMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_live_more, LAYOUT_ACTIVITYCLASSLIVEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_result, LAYOUT_ACTIVITYCLASSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_schedule, LAYOUT_ACTIVITYCLASSSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_test_list, LAYOUT_ACTIVITYCLASSTESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_detail, LAYOUT_ACTIVITYCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_detail_live, LAYOUT_ACTIVITYCOURSEDETAILLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_detail_live_playback, LAYOUT_ACTIVITYCOURSEDETAILLIVEPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_detail_play, LAYOUT_ACTIVITYCOURSEDETAILPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_home, LAYOUT_ACTIVITYCOURSEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_handout_list, LAYOUT_ACTIVITYHANDOUTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leave_detail, LAYOUT_ACTIVITYLEAVEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leave_list, LAYOUT_ACTIVITYLEAVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_board_add, LAYOUT_ACTIVITYMESSAGEBOARDADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_board_detail, LAYOUT_ACTIVITYMESSAGEBOARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_board_list, LAYOUT_ACTIVITYMESSAGEBOARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_viewer, LAYOUT_ACTIVITYPDFVIEWER);
    // The resource name activity_q_a_list, with its extra underscore, is what appears in both the
    // tag string and this key, not the spelling of the binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_q_a_list, LAYOUT_ACTIVITYQALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qa_detail, LAYOUT_ACTIVITYQADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_detail, LAYOUT_ACTIVITYTEACHERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_class_test_confirm, LAYOUT_DIALOGCLASSTESTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_course_home_select_course, LAYOUT_DIALOGCOURSEHOMESELECTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_class_home_select_item, LAYOUT_DIALOGFRAGMENTCLASSHOMESELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class_home, LAYOUT_FRAGMENTCLASSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class_home_bak, LAYOUT_FRAGMENTCLASSHOMEBAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_detail_catalogue, LAYOUT_FRAGMENTCOURSEDETAILCATALOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_detail_handout, LAYOUT_FRAGMENTCOURSEDETAILHANDOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_detail_info, LAYOUT_FRAGMENTCOURSEDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_detail_teacher, LAYOUT_FRAGMENTCOURSEDETAILTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_home, LAYOUT_FRAGMENTCOURSEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_home_course, LAYOUT_FRAGMENTCOURSEHOMECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_home_handout, LAYOUT_FRAGMENTCOURSEHOMEHANDOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_home_living, LAYOUT_FRAGMENTCOURSEHOMELIVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_list, LAYOUT_FRAGMENTCOURSELIST);
    // From here on the item layouts are listed, in the same order as the constants 38 to 79.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_answer_result, LAYOUT_ITEMANSWERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_answer_result_header, LAYOUT_ITEMANSWERRESULTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_claim_list, LAYOUT_ITEMBOOKCLAIMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_home_course, LAYOUT_ITEMCLASSHOMECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_home_header, LAYOUT_ITEMCLASSHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_home_list, LAYOUT_ITEMCLASSHOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_home_list_living, LAYOUT_ITEMCLASSHOMELISTLIVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_home_live, LAYOUT_ITEMCLASSHOMELIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_home_service, LAYOUT_ITEMCLASSHOMESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_live_more, LAYOUT_ITEMCLASSLIVEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_test, LAYOUT_ITEMCLASSTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_detail_catalogue, LAYOUT_ITEMCOURSEDETAILCATALOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_detail_handout, LAYOUT_ITEMCOURSEDETAILHANDOUT);
    // item_course_detail_play maps to 51, the first number the second switch method handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_detail_play, LAYOUT_ITEMCOURSEDETAILPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_detail_play_handout, LAYOUT_ITEMCOURSEDETAILPLAYHANDOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_home_course, LAYOUT_ITEMCOURSEHOMECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_home_course_group, LAYOUT_ITEMCOURSEHOMECOURSEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_home_course_header, LAYOUT_ITEMCOURSEHOMECOURSEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_home_course_header_teacher, LAYOUT_ITEMCOURSEHOMECOURSEHEADERTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_home_course_item, LAYOUT_ITEMCOURSEHOMECOURSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_home_course_one, LAYOUT_ITEMCOURSEHOMECOURSEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_home_handout, LAYOUT_ITEMCOURSEHOMEHANDOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_home_living, LAYOUT_ITEMCOURSEHOMELIVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_home_living_dir1, LAYOUT_ITEMCOURSEHOMELIVINGDIR1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_home_living_dir2, LAYOUT_ITEMCOURSEHOMELIVINGDIR2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_home_select_course, LAYOUT_ITEMCOURSEHOMESELECTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_list, LAYOUT_ITEMCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_fragment_class_home_select, LAYOUT_ITEMDIALOGFRAGMENTCLASSHOMESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_handout_list, LAYOUT_ITEMHANDOUTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leave_list, LAYOUT_ITEMLEAVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_board_detail_mine, LAYOUT_ITEMMESSAGEBOARDDETAILMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_board_detail_other_audio, LAYOUT_ITEMMESSAGEBOARDDETAILOTHERAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_board_detail_other_image, LAYOUT_ITEMMESSAGEBOARDDETAILOTHERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_board_detail_other_mine, LAYOUT_ITEMMESSAGEBOARDDETAILOTHERMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_board_detail_other_pdf, LAYOUT_ITEMMESSAGEBOARDDETAILOTHERPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_board_detail_other_text, LAYOUT_ITEMMESSAGEBOARDDETAILOTHERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_board_detail_other_video, LAYOUT_ITEMMESSAGEBOARDDETAILOTHERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_board_list, LAYOUT_ITEMMESSAGEBOARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qa_list, LAYOUT_ITEMQALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule_course, LAYOUT_ITEMSCHEDULECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upload_img, LAYOUT_ITEMUPLOADIMG);
    // The last put, mapping to 79; the table then holds exactly as many entries as its initial
    // capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vp_class_home_header, LAYOUT_ITEMVPCLASSHOMEHEADER);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Each case accepts only the exact tag string
   * "layout/<layout name>_0" and then returns a new binding built from the component and the view.
   * Any other tag throws IllegalArgumentException, with the received tag in the message.
   * getDataBinder rejects a null tag before calling here, and the literal sits on the left of
   * equals, so the comparison itself never dereferences the tag.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case either returns or throws, so control never falls through into the next case. The
    // braces give each case its own scope.
    switch(internalId) {
      // Example: a view inflated from R.layout.activity_add_leave arrives as number 1. With tag
      // "layout/activity_add_leave_0" it yields an ActivityAddLeaveBindingImpl. With tag
      // "layout/activity_add_qa_0" it throws, because that tag belongs to number 2.
      case  LAYOUT_ACTIVITYADDLEAVE: {
        if ("layout/activity_add_leave_0".equals(tag)) {
          return new ActivityAddLeaveBindingImpl(component, view);
        }
        // Throwing here keeps a view whose tag disagrees with its resource id distinct from the
        // null this method returns for a number it has no case for.
        throw new IllegalArgumentException("The tag for activity_add_leave is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDQA: {
        if ("layout/activity_add_qa_0".equals(tag)) {
          return new ActivityAddQaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_qa is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKCLAIMDETAIL: {
        if ("layout/activity_book_claim_detail_0".equals(tag)) {
          return new ActivityBookClaimDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_claim_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKCLAIMLIST: {
        if ("layout/activity_book_claim_list_0".equals(tag)) {
          return new ActivityBookClaimListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_claim_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLASSLIVEMORE: {
        if ("layout/activity_class_live_more_0".equals(tag)) {
          return new ActivityClassLiveMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_live_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLASSRESULT: {
        if ("layout/activity_class_result_0".equals(tag)) {
          return new ActivityClassResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLASSSCHEDULE: {
        if ("layout/activity_class_schedule_0".equals(tag)) {
          return new ActivityClassScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLASSTESTLIST: {
        if ("layout/activity_class_test_list_0".equals(tag)) {
          return new ActivityClassTestListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_test_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEDETAIL: {
        if ("layout/activity_course_detail_0".equals(tag)) {
          return new ActivityCourseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEDETAILLIVE: {
        if ("layout/activity_course_detail_live_0".equals(tag)) {
          return new ActivityCourseDetailLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_detail_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEDETAILLIVEPLAYBACK: {
        if ("layout/activity_course_detail_live_playback_0".equals(tag)) {
          return new ActivityCourseDetailLivePlaybackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_detail_live_playback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEDETAILPLAY: {
        if ("layout/activity_course_detail_play_0".equals(tag)) {
          return new ActivityCourseDetailPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_detail_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEHOME: {
        if ("layout/activity_course_home_0".equals(tag)) {
          return new ActivityCourseHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHANDOUTLIST: {
        if ("layout/activity_handout_list_0".equals(tag)) {
          return new ActivityHandoutListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_handout_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEAVEDETAIL: {
        if ("layout/activity_leave_detail_0".equals(tag)) {
          return new ActivityLeaveDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_leave_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEAVELIST: {
        if ("layout/activity_leave_list_0".equals(tag)) {
          return new ActivityLeaveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_leave_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEBOARDADD: {
        if ("layout/activity_message_board_add_0".equals(tag)) {
          return new ActivityMessageBoardAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_board_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEBOARDDETAIL: {
        if ("layout/activity_message_board_detail_0".equals(tag)) {
          return new ActivityMessageBoardDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_board_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEBOARDLIST: {
        if ("layout/activity_message_board_list_0".equals(tag)) {
          return new ActivityMessageBoardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_board_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPDFVIEWER: {
        if ("layout/activity_pdf_viewer_0".equals(tag)) {
          return new ActivityPdfViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_viewer is invalid. Received: " + tag);
      }
      // The accepted tag spells q_a with an underscore, following the resource name; the tag
      // "layout/activity_qa_detail_0" belongs to case 22 and is rejected here.
      case  LAYOUT_ACTIVITYQALIST: {
        if ("layout/activity_q_a_list_0".equals(tag)) {
          return new ActivityQAListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_q_a_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQADETAIL: {
        if ("layout/activity_qa_detail_0".equals(tag)) {
          return new ActivityQaDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qa_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEACHERDETAIL: {
        if ("layout/activity_teacher_detail_0".equals(tag)) {
          return new ActivityTeacherDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teacher_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCLASSTESTCONFIRM: {
        if ("layout/dialog_class_test_confirm_0".equals(tag)) {
          return new DialogClassTestConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_class_test_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOURSEHOMESELECTCOURSE: {
        if ("layout/dialog_course_home_select_course_0".equals(tag)) {
          return new DialogCourseHomeSelectCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_course_home_select_course is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTCLASSHOMESELECTITEM: {
        if ("layout/dialog_fragment_class_home_select_item_0".equals(tag)) {
          return new DialogFragmentClassHomeSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_class_home_select_item is invalid. Received: " + tag);
      }
      // equals compares the whole tag, so "layout/fragment_class_home_0" and
      // "layout/fragment_class_home_bak_0" each pass only their own case, even though one name is
      // a prefix of the other.
      case  LAYOUT_FRAGMENTCLASSHOME: {
        if ("layout/fragment_class_home_0".equals(tag)) {
          return new FragmentClassHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_class_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLASSHOMEBAK: {
        if ("layout/fragment_class_home_bak_0".equals(tag)) {
          return new FragmentClassHomeBakBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_class_home_bak is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEDETAILCATALOGUE: {
        if ("layout/fragment_course_detail_catalogue_0".equals(tag)) {
          return new FragmentCourseDetailCatalogueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_detail_catalogue is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEDETAILHANDOUT: {
        if ("layout/fragment_course_detail_handout_0".equals(tag)) {
          return new FragmentCourseDetailHandoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_detail_handout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEDETAILINFO: {
        if ("layout/fragment_course_detail_info_0".equals(tag)) {
          return new FragmentCourseDetailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_detail_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEDETAILTEACHER: {
        if ("layout/fragment_course_detail_teacher_0".equals(tag)) {
          return new FragmentCourseDetailTeacherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_detail_teacher is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEHOME: {
        if ("layout/fragment_course_home_0".equals(tag)) {
          return new FragmentCourseHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEHOMECOURSE: {
        if ("layout/fragment_course_home_course_0".equals(tag)) {
          return new FragmentCourseHomeCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_home_course is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEHOMEHANDOUT: {
        if ("layout/fragment_course_home_handout_0".equals(tag)) {
          return new FragmentCourseHomeHandoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_home_handout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEHOMELIVING: {
        if ("layout/fragment_course_home_living_0".equals(tag)) {
          return new FragmentCourseHomeLivingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_home_living is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSELIST: {
        if ("layout/fragment_course_list_0".equals(tag)) {
          return new FragmentCourseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_list is invalid. Received: " + tag);
      }
      // Item layouts from 38 up to 50 are handled in this method; the rest of the items continue
      // in internalGetViewDataBinding1.
      case  LAYOUT_ITEMANSWERRESULT: {
        if ("layout/item_answer_result_0".equals(tag)) {
          return new ItemAnswerResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_answer_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMANSWERRESULTHEADER: {
        if ("layout/item_answer_result_header_0".equals(tag)) {
          return new ItemAnswerResultHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_answer_result_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKCLAIMLIST: {
        if ("layout/item_book_claim_list_0".equals(tag)) {
          return new ItemBookClaimListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_claim_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSHOMECOURSE: {
        if ("layout/item_class_home_course_0".equals(tag)) {
          return new ItemClassHomeCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_home_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSHOMEHEADER: {
        if ("layout/item_class_home_header_0".equals(tag)) {
          return new ItemClassHomeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_home_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSHOMELIST: {
        if ("layout/item_class_home_list_0".equals(tag)) {
          return new ItemClassHomeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_home_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSHOMELISTLIVING: {
        if ("layout/item_class_home_list_living_0".equals(tag)) {
          return new ItemClassHomeListLivingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_home_list_living is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSHOMELIVE: {
        if ("layout/item_class_home_live_0".equals(tag)) {
          return new ItemClassHomeLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_home_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSHOMESERVICE: {
        if ("layout/item_class_home_service_0".equals(tag)) {
          return new ItemClassHomeServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_home_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSLIVEMORE: {
        if ("layout/item_class_live_more_0".equals(tag)) {
          return new ItemClassLiveMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_live_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSTEST: {
        if ("layout/item_class_test_0".equals(tag)) {
          return new ItemClassTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEDETAILCATALOGUE: {
        if ("layout/item_course_detail_catalogue_0".equals(tag)) {
          return new ItemCourseDetailCatalogueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_detail_catalogue is invalid. Received: " + tag);
      }
      // Case 50, the last one here. Its neighbour item_course_detail_play, number 51, lives in the
      // other method because (51 - 1) / 50 is 1.
      case  LAYOUT_ITEMCOURSEDETAILHANDOUT: {
        if ("layout/item_course_detail_handout_0".equals(tag)) {
          return new ItemCourseDetailHandoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_detail_handout is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case in this switch, for example 51 or higher.
    // getDataBinder does not send those numbers here, because (n - 1) / 50 is 1 or more for them.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for internal numbers 51 to 79. Each case
   * compares the exact tag, constructs the binding on a match, and throws IllegalArgumentException
   * with the received tag otherwise.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Holds 29 cases, from 51 to 79. A number from 1 to 50 would match none of them and fall to
    // the null return below.
    switch(internalId) {
      // Example: R.layout.item_course_detail_play maps to 51, and (51 - 1) / 50 = 1 selects this
      // method. The tag "layout/item_course_detail_play_0" yields an
      // ItemCourseDetailPlayBindingImpl, while "layout/item_course_detail_play_handout_0" throws
      // here because it belongs to case 52.
      case  LAYOUT_ITEMCOURSEDETAILPLAY: {
        if ("layout/item_course_detail_play_0".equals(tag)) {
          return new ItemCourseDetailPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_detail_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEDETAILPLAYHANDOUT: {
        if ("layout/item_course_detail_play_handout_0".equals(tag)) {
          return new ItemCourseDetailPlayHandoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_detail_play_handout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEHOMECOURSE: {
        if ("layout/item_course_home_course_0".equals(tag)) {
          return new ItemCourseHomeCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_home_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEHOMECOURSEGROUP: {
        if ("layout/item_course_home_course_group_0".equals(tag)) {
          return new ItemCourseHomeCourseGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_home_course_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEHOMECOURSEHEADER: {
        if ("layout/item_course_home_course_header_0".equals(tag)) {
          return new ItemCourseHomeCourseHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_home_course_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEHOMECOURSEHEADERTEACHER: {
        if ("layout/item_course_home_course_header_teacher_0".equals(tag)) {
          return new ItemCourseHomeCourseHeaderTeacherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_home_course_header_teacher is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEHOMECOURSEITEM: {
        if ("layout/item_course_home_course_item_0".equals(tag)) {
          return new ItemCourseHomeCourseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_home_course_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEHOMECOURSEONE: {
        if ("layout/item_course_home_course_one_0".equals(tag)) {
          return new ItemCourseHomeCourseOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_home_course_one is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEHOMEHANDOUT: {
        if ("layout/item_course_home_handout_0".equals(tag)) {
          return new ItemCourseHomeHandoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_home_handout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEHOMELIVING: {
        if ("layout/item_course_home_living_0".equals(tag)) {
          return new ItemCourseHomeLivingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_home_living is invalid. Received: " + tag);
      }
      // The tags for dir1 and dir2 differ only in one digit, and equals tells them apart, so each
      // view must come from its own layout.
      case  LAYOUT_ITEMCOURSEHOMELIVINGDIR1: {
        if ("layout/item_course_home_living_dir1_0".equals(tag)) {
          return new ItemCourseHomeLivingDir1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_home_living_dir1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEHOMELIVINGDIR2: {
        if ("layout/item_course_home_living_dir2_0".equals(tag)) {
          return new ItemCourseHomeLivingDir2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_home_living_dir2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEHOMESELECTCOURSE: {
        if ("layout/item_course_home_select_course_0".equals(tag)) {
          return new ItemCourseHomeSelectCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_home_select_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSELIST: {
        if ("layout/item_course_list_0".equals(tag)) {
          return new ItemCourseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGFRAGMENTCLASSHOMESELECT: {
        if ("layout/item_dialog_fragment_class_home_select_0".equals(tag)) {
          return new ItemDialogFragmentClassHomeSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_fragment_class_home_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHANDOUTLIST: {
        if ("layout/item_handout_list_0".equals(tag)) {
          return new ItemHandoutListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_handout_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEAVELIST: {
        if ("layout/item_leave_list_0".equals(tag)) {
          return new ItemLeaveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_leave_list is invalid. Received: " + tag);
      }
      // Accepts only "layout/item_message_board_detail_mine_0". A view tagged
      // "layout/item_message_board_detail_other_mine_0" passed with this layout's id would throw
      // here.
      case  LAYOUT_ITEMMESSAGEBOARDDETAILMINE: {
        if ("layout/item_message_board_detail_mine_0".equals(tag)) {
          return new ItemMessageBoardDetailMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_board_detail_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEBOARDDETAILOTHERAUDIO: {
        if ("layout/item_message_board_detail_other_audio_0".equals(tag)) {
          return new ItemMessageBoardDetailOtherAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_board_detail_other_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEBOARDDETAILOTHERIMAGE: {
        if ("layout/item_message_board_detail_other_image_0".equals(tag)) {
          return new ItemMessageBoardDetailOtherImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_board_detail_other_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEBOARDDETAILOTHERMINE: {
        if ("layout/item_message_board_detail_other_mine_0".equals(tag)) {
          return new ItemMessageBoardDetailOtherMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_board_detail_other_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEBOARDDETAILOTHERPDF: {
        if ("layout/item_message_board_detail_other_pdf_0".equals(tag)) {
          return new ItemMessageBoardDetailOtherPdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_board_detail_other_pdf is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEBOARDDETAILOTHERTEXT: {
        if ("layout/item_message_board_detail_other_text_0".equals(tag)) {
          return new ItemMessageBoardDetailOtherTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_board_detail_other_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEBOARDDETAILOTHERVIDEO: {
        if ("layout/item_message_board_detail_other_video_0".equals(tag)) {
          return new ItemMessageBoardDetailOtherVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_board_detail_other_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEBOARDLIST: {
        if ("layout/item_message_board_list_0".equals(tag)) {
          return new ItemMessageBoardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_board_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQALIST: {
        if ("layout/item_qa_list_0".equals(tag)) {
          return new ItemQaListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qa_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHEDULECOURSE: {
        if ("layout/item_schedule_course_0".equals(tag)) {
          return new ItemScheduleCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schedule_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPLOADIMG: {
        if ("layout/item_upload_img_0".equals(tag)) {
          return new ItemUploadImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upload_img is invalid. Received: " + tag);
      }
      // Case 79, the highest number in the table.
      case  LAYOUT_ITEMVPCLASSHOMEHEADER: {
        if ("layout/item_vp_class_home_header_0".equals(tag)) {
          return new ItemVpClassHomeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vp_class_home_header is invalid. Received: " + tag);
      }
    }
    // Reached for any number outside 51 to 79.
    return null;
  }

  /**
   * Entry point for a single inflated root view. The resource id is translated into an internal
   * number. An id this mapper doesn't know gives 0, and the method returns null without reading
   * the view's tag, so a caller holding several mappers can move on to the next one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are valid. 0 is SparseIntArray's default for an absent key, and no
    // constant is 0 or negative.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag can't be matched to a case. It fails with
      // RuntimeException instead of returning null, which would look like an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits the 79 cases across two methods of at most 50 cases each: numbers 1 to 50 give 0
      // and 51 to 79 give 1. Integer division truncates, so subtracting 1 keeps 50 in the first
      // bucket: 49 / 50 = 0, while 50 / 50 = 1 for number 51.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Also reached for a bucket value with no case, which none of the numbers 1 to 79 produce.
    return null;
  }

  /**
   * Variant that takes an array of root views. It returns null for a null or empty array and for
   * an unknown layout. For a known layout it requires views[0] to carry a tag and throws if it
   * doesn't. No branch constructs a binding, so every path that returns yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and empty checks come first, so views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other elements of the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id. It returns 0 for null and for
   * any string not in the table. For example, "layout/activity_add_leave_1" gives 0, because only
   * the _0 form of each tag is stored.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early avoids looking up a null key.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The table stores boxed Integers. Unboxing a missing entry would throw NullPointerException,
    // so the null test picks 0 before any unboxing happens.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property index into its name through InnerBrLookup: 0 gives "_all", 7 gives
   * "model" and 13 gives "vm". An index outside 0 to 13 returns null, which is SparseArray.get's
   * result for an absent key; no default name is substituted.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers the runtime should consult alongside this one. Each call builds new
   * mapper instances and a new list. The initial capacity of 9 matches the nine add calls below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // The androidx base-adapters mapper comes first. It is followed by three mappers from
    // third-party library packages and then five from this project's com.solrebex library modules.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.baijiayun.live.ui.DataBinderMapperImpl());
    result.add(new com.baijiayun.liveuibase.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    // The five mappers from com.solrebex library modules start here.
    result.add(new com.solrebex.libanswer.DataBinderMapperImpl());
    result.add(new com.solrebex.libbase.DataBinderMapperImpl());
    result.add(new com.solrebex.libbaseprovider.DataBinderMapperImpl());
    result.add(new com.solrebex.libpay.DataBinderMapperImpl());
    result.add(new com.solrebex.libplayer.DataBinderMapperImpl());
    return result;
  }

  /**
   * Index-to-name table for bindable properties, read only by convertBrIdToString. Because it
   * lives in a nested class, Java initialises it on the first access to sKeys, not when the outer
   * mapper class loads.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 14 matches the keys 0 through 13 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Index 0 is "_all". The other names follow in alphabetical order with consecutive indices,
      // so inserting a name shifts every index after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "errorFragment");
      sKeys.put(3, "errorModel");
      sKeys.put(4, "handsupViewModel");
      sKeys.put(5, "info");
      sKeys.put(6, "message");
      sKeys.put(7, "model");
      // "model", "pptviewmodel", "viewmodel" and "vm" are distinct entries with distinct indices;
      // convertBrIdToString returns exactly the stored spelling.
      sKeys.put(8, "pptviewmodel");
      sKeys.put(9, "questionModel");
      sKeys.put(10, "user");
      sKeys.put(11, "viewmodel");
      sKeys.put(12, "visible");
      sKeys.put(13, "vm");
    }
  }

  /**
   * Tag-string-to-resource-id table read by getLayoutId. Like InnerBrLookup, it is initialised on
   * the first access to sKeys. Its keys are exactly the tags the switch cases accept. Example:
   * getLayoutId("layout/item_upload_img_0") returns R.layout.item_upload_img; getDataBinder with
   * that id finds 78, goes to the second method, and the case accepts that same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * There is one entry per layout, 79 in all, the same set of layouts as
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(79);

    static {
      // The keys use the "layout/<name>_0" form, which must match the case's tag literal character
      // for character. A key spelled differently would make getLayoutId return 0 for the tag a
      // view actually carries.
      sKeys.put("layout/activity_add_leave_0", com.solrebex.moduleclass.R.layout.activity_add_leave);
      sKeys.put("layout/activity_add_qa_0", com.solrebex.moduleclass.R.layout.activity_add_qa);
      sKeys.put("layout/activity_book_claim_detail_0", com.solrebex.moduleclass.R.layout.activity_book_claim_detail);
      sKeys.put("layout/activity_book_claim_list_0", com.solrebex.moduleclass.R.layout.activity_book_claim_list);
      sKeys.put("layout/activity_class_live_more_0", com.solrebex.moduleclass.R.layout.activity_class_live_more);
      sKeys.put("layout/activity_class_result_0", com.solrebex.moduleclass.R.layout.activity_class_result);
      sKeys.put("layout/activity_class_schedule_0", com.solrebex.moduleclass.R.layout.activity_class_schedule);
      sKeys.put("layout/activity_class_test_list_0", com.solrebex.moduleclass.R.layout.activity_class_test_list);
      sKeys.put("layout/activity_course_detail_0", com.solrebex.moduleclass.R.layout.activity_course_detail);
      sKeys.put("layout/activity_course_detail_live_0", com.solrebex.moduleclass.R.layout.activity_course_detail_live);
      sKeys.put("layout/activity_course_detail_live_playback_0", com.solrebex.moduleclass.R.layout.activity_course_detail_live_playback);
      sKeys.put("layout/activity_course_detail_play_0", com.solrebex.moduleclass.R.layout.activity_course_detail_play);
      sKeys.put("layout/activity_course_home_0", com.solrebex.moduleclass.R.layout.activity_course_home);
      sKeys.put("layout/activity_handout_list_0", com.solrebex.moduleclass.R.layout.activity_handout_list);
      sKeys.put("layout/activity_leave_detail_0", com.solrebex.moduleclass.R.layout.activity_leave_detail);
      sKeys.put("layout/activity_leave_list_0", com.solrebex.moduleclass.R.layout.activity_leave_list);
      sKeys.put("layout/activity_message_board_add_0", com.solrebex.moduleclass.R.layout.activity_message_board_add);
      sKeys.put("layout/activity_message_board_detail_0", com.solrebex.moduleclass.R.layout.activity_message_board_detail);
      sKeys.put("layout/activity_message_board_list_0", com.solrebex.moduleclass.R.layout.activity_message_board_list);
      sKeys.put("layout/activity_pdf_viewer_0", com.solrebex.moduleclass.R.layout.activity_pdf_viewer);
      // The activity_q_a_list and activity_qa_detail keys differ only by an underscore, and each
      // maps to its own resource id.
      sKeys.put("layout/activity_q_a_list_0", com.solrebex.moduleclass.R.layout.activity_q_a_list);
      sKeys.put("layout/activity_qa_detail_0", com.solrebex.moduleclass.R.layout.activity_qa_detail);
      sKeys.put("layout/activity_teacher_detail_0", com.solrebex.moduleclass.R.layout.activity_teacher_detail);
      sKeys.put("layout/dialog_class_test_confirm_0", com.solrebex.moduleclass.R.layout.dialog_class_test_confirm);
      sKeys.put("layout/dialog_course_home_select_course_0", com.solrebex.moduleclass.R.layout.dialog_course_home_select_course);
      sKeys.put("layout/dialog_fragment_class_home_select_item_0", com.solrebex.moduleclass.R.layout.dialog_fragment_class_home_select_item);
      // fragment_class_home and fragment_class_home_bak have separate keys; HashMap matches whole
      // strings, so neither tag resolves to the other layout.
      sKeys.put("layout/fragment_class_home_0", com.solrebex.moduleclass.R.layout.fragment_class_home);
      sKeys.put("layout/fragment_class_home_bak_0", com.solrebex.moduleclass.R.layout.fragment_class_home_bak);
      sKeys.put("layout/fragment_course_detail_catalogue_0", com.solrebex.moduleclass.R.layout.fragment_course_detail_catalogue);
      sKeys.put("layout/fragment_course_detail_handout_0", com.solrebex.moduleclass.R.layout.fragment_course_detail_handout);
      sKeys.put("layout/fragment_course_detail_info_0", com.solrebex.moduleclass.R.layout.fragment_course_detail_info);
      sKeys.put("layout/fragment_course_detail_teacher_0", com.solrebex.moduleclass.R.layout.fragment_course_detail_teacher);
      sKeys.put("layout/fragment_course_home_0", com.solrebex.moduleclass.R.layout.fragment_course_home);
      sKeys.put("layout/fragment_course_home_course_0", com.solrebex.moduleclass.R.layout.fragment_course_home_course);
      sKeys.put("layout/fragment_course_home_handout_0", com.solrebex.moduleclass.R.layout.fragment_course_home_handout);
      sKeys.put("layout/fragment_course_home_living_0", com.solrebex.moduleclass.R.layout.fragment_course_home_living);
      sKeys.put("layout/fragment_course_list_0", com.solrebex.moduleclass.R.layout.fragment_course_list);
      sKeys.put("layout/item_answer_result_0", com.solrebex.moduleclass.R.layout.item_answer_result);
      sKeys.put("layout/item_answer_result_header_0", com.solrebex.moduleclass.R.layout.item_answer_result_header);
      sKeys.put("layout/item_book_claim_list_0", com.solrebex.moduleclass.R.layout.item_book_claim_list);
      sKeys.put("layout/item_class_home_course_0", com.solrebex.moduleclass.R.layout.item_class_home_course);
      sKeys.put("layout/item_class_home_header_0", com.solrebex.moduleclass.R.layout.item_class_home_header);
      sKeys.put("layout/item_class_home_list_0", com.solrebex.moduleclass.R.layout.item_class_home_list);
      sKeys.put("layout/item_class_home_list_living_0", com.solrebex.moduleclass.R.layout.item_class_home_list_living);
      sKeys.put("layout/item_class_home_live_0", com.solrebex.moduleclass.R.layout.item_class_home_live);
      sKeys.put("layout/item_class_home_service_0", com.solrebex.moduleclass.R.layout.item_class_home_service);
      sKeys.put("layout/item_class_live_more_0", com.solrebex.moduleclass.R.layout.item_class_live_more);
      sKeys.put("layout/item_class_test_0", com.solrebex.moduleclass.R.layout.item_class_test);
      sKeys.put("layout/item_course_detail_catalogue_0", com.solrebex.moduleclass.R.layout.item_course_detail_catalogue);
      sKeys.put("layout/item_course_detail_handout_0", com.solrebex.moduleclass.R.layout.item_course_detail_handout);
      // This key leads to number 51, the first layout handled by internalGetViewDataBinding1.
      sKeys.put("layout/item_course_detail_play_0", com.solrebex.moduleclass.R.layout.item_course_detail_play);
      sKeys.put("layout/item_course_detail_play_handout_0", com.solrebex.moduleclass.R.layout.item_course_detail_play_handout);
      sKeys.put("layout/item_course_home_course_0", com.solrebex.moduleclass.R.layout.item_course_home_course);
      sKeys.put("layout/item_course_home_course_group_0", com.solrebex.moduleclass.R.layout.item_course_home_course_group);
      sKeys.put("layout/item_course_home_course_header_0", com.solrebex.moduleclass.R.layout.item_course_home_course_header);
      sKeys.put("layout/item_course_home_course_header_teacher_0", com.solrebex.moduleclass.R.layout.item_course_home_course_header_teacher);
      sKeys.put("layout/item_course_home_course_item_0", com.solrebex.moduleclass.R.layout.item_course_home_course_item);
      sKeys.put("layout/item_course_home_course_one_0", com.solrebex.moduleclass.R.layout.item_course_home_course_one);
      sKeys.put("layout/item_course_home_handout_0", com.solrebex.moduleclass.R.layout.item_course_home_handout);
      sKeys.put("layout/item_course_home_living_0", com.solrebex.moduleclass.R.layout.item_course_home_living);
      // The dir1 and dir2 keys differ in one digit and map to different resource ids.
      sKeys.put("layout/item_course_home_living_dir1_0", com.solrebex.moduleclass.R.layout.item_course_home_living_dir1);
      sKeys.put("layout/item_course_home_living_dir2_0", com.solrebex.moduleclass.R.layout.item_course_home_living_dir2);
      sKeys.put("layout/item_course_home_select_course_0", com.solrebex.moduleclass.R.layout.item_course_home_select_course);
      sKeys.put("layout/item_course_list_0", com.solrebex.moduleclass.R.layout.item_course_list);
      sKeys.put("layout/item_dialog_fragment_class_home_select_0", com.solrebex.moduleclass.R.layout.item_dialog_fragment_class_home_select);
      sKeys.put("layout/item_handout_list_0", com.solrebex.moduleclass.R.layout.item_handout_list);
      sKeys.put("layout/item_leave_list_0", com.solrebex.moduleclass.R.layout.item_leave_list);
      sKeys.put("layout/item_message_board_detail_mine_0", com.solrebex.moduleclass.R.layout.item_message_board_detail_mine);
      sKeys.put("layout/item_message_board_detail_other_audio_0", com.solrebex.moduleclass.R.layout.item_message_board_detail_other_audio);
      sKeys.put("layout/item_message_board_detail_other_image_0", com.solrebex.moduleclass.R.layout.item_message_board_detail_other_image);
      sKeys.put("layout/item_message_board_detail_other_mine_0", com.solrebex.moduleclass.R.layout.item_message_board_detail_other_mine);
      sKeys.put("layout/item_message_board_detail_other_pdf_0", com.solrebex.moduleclass.R.layout.item_message_board_detail_other_pdf);
      sKeys.put("layout/item_message_board_detail_other_text_0", com.solrebex.moduleclass.R.layout.item_message_board_detail_other_text);
      sKeys.put("layout/item_message_board_detail_other_video_0", com.solrebex.moduleclass.R.layout.item_message_board_detail_other_video);
      sKeys.put("layout/item_message_board_list_0", com.solrebex.moduleclass.R.layout.item_message_board_list);
      sKeys.put("layout/item_qa_list_0", com.solrebex.moduleclass.R.layout.item_qa_list);
      sKeys.put("layout/item_schedule_course_0", com.solrebex.moduleclass.R.layout.item_schedule_course);
      sKeys.put("layout/item_upload_img_0", com.solrebex.moduleclass.R.layout.item_upload_img);
      // The last key, leading to number 79. After it the table holds exactly one entry per LAYOUT_
      // constant.
      sKeys.put("layout/item_vp_class_home_header_0", com.solrebex.moduleclass.R.layout.item_vp_class_home_header);
    }
  }
}
