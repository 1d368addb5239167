/*
 * Maps this module's layout resources to their data-binding classes. A view's layout resource id
 * is turned into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP, and getDataBinder
 * switches on that number. It checks the root view's tag against the exact tag string for that
 * layout, then builds the matching binding class. The reverse direction (tag string to resource
 * id) and binding-variable names (numeric id to name) come from two nested lookup classes.
 * collectDependencies hands back the mappers of the libraries this module depends on. Three tables
 * must stay in step for each layout: the resource-id table, the switch case with its tag literal,
 * and the tag-to-resource map.
 */
package com.solrebex.modulehome;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrebex.modulehome.databinding.ActivityAddQuestionBindingImpl;
import com.solrebex.modulehome.databinding.ActivityClassMeetingListBindingImpl;
import com.solrebex.modulehome.databinding.ActivityClockInTaskBindingImpl;
import com.solrebex.modulehome.databinding.ActivityDailyClockInBindingImpl;
import com.solrebex.modulehome.databinding.ActivityDailyClockPlayVideoBindingImpl;
import com.solrebex.modulehome.databinding.ActivityDailyClockedBindingImpl;
import com.solrebex.modulehome.databinding.ActivityInfoDetailBindingImpl;
import com.solrebex.modulehome.databinding.ActivityInfoListBindingImpl;
import com.solrebex.modulehome.databinding.ActivityLivingListBindingImpl;
import com.solrebex.modulehome.databinding.ActivityQuestionDetailBindingImpl;
import com.solrebex.modulehome.databinding.ActivityQuestionListBindingImpl;
import com.solrebex.modulehome.databinding.ActivityStudyPointBindingImpl;
import com.solrebex.modulehome.databinding.ActivityUploadHomeworkBindingImpl;
import com.solrebex.modulehome.databinding.DialogAddQuestionSuccessBindingImpl;
import com.solrebex.modulehome.databinding.DialogApplyQueryBindingImpl;
import com.solrebex.modulehome.databinding.DialogSelectAreaExamBindingImpl;
import com.solrebex.modulehome.databinding.DialogStudyPointDetailBindingImpl;
import com.solrebex.modulehome.databinding.DialogUploadHomeworkSuccessBindingImpl;
import com.solrebex.modulehome.databinding.FragmentHomeBak2BindingImpl;
import com.solrebex.modulehome.databinding.FragmentHomeBakBindingImpl;
import com.solrebex.modulehome.databinding.FragmentHomeBindingImpl;
import com.solrebex.modulehome.databinding.HeaderDailyClockedBindingImpl;
import com.solrebex.modulehome.databinding.ItemAddQuestionTeacherBindingImpl;
import com.solrebex.modulehome.databinding.ItemClassMeetingBindingImpl;
import com.solrebex.modulehome.databinding.ItemHomeClassMeetingBindingImpl;
import com.solrebex.modulehome.databinding.ItemHomeInfoBindingImpl;
import com.solrebex.modulehome.databinding.ItemHomeLivingBindingImpl;
import com.solrebex.modulehome.databinding.ItemHomeOpenCourseBindingImpl;
import com.solrebex.modulehome.databinding.ItemInfoListBindingImpl;
import com.solrebex.modulehome.databinding.ItemLivingListBindingImpl;
import com.solrebex.modulehome.databinding.ItemMessageMineBindingImpl;
import com.solrebex.modulehome.databinding.ItemMessageOtherAudioBindingImpl;
import com.solrebex.modulehome.databinding.ItemMessageOtherImageBindingImpl;
import com.solrebex.modulehome.databinding.ItemMessageOtherPdfBindingImpl;
import com.solrebex.modulehome.databinding.ItemMessageOtherTextBindingImpl;
import com.solrebex.modulehome.databinding.ItemMessageOtherVideoBindingImpl;
import com.solrebex.modulehome.databinding.ItemQuestionListBindingImpl;
import com.solrebex.modulehome.databinding.ItemSelectAreaExamBindingImpl;
import com.solrebex.modulehome.databinding.ItemStudyPointBindingImpl;
import com.solrebex.modulehome.databinding.ItemUploadHomeworkImgBindingImpl;
import com.solrebex.modulehome.databinding.ViewItemAudioBindingImpl;
import com.solrebex.modulehome.databinding.ViewItemImageBindingImpl;
import com.solrebex.modulehome.databinding.ViewItemPdfBindingImpl;
import com.solrebex.modulehome.databinding.ViewItemRichTextBindingImpl;
import com.solrebex.modulehome.databinding.ViewItemVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stateless apart from static lookup tables filled once at class load, so one instance serves any
 * number of callers. Each layout handled here appears exactly once in INTERNAL_LAYOUT_ID_LOOKUP,
 * once as a switch case in the single-view getDataBinder, and once in InnerLayoutIdLookup. Adding
 * or removing a layout means touching all three, or the lookups disagree and either return null or
 * throw on a valid view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run 1 to 45 with no gaps or repeats, and none is 0. Keeping 0 unused
   * matters because SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder
   * treats 0 as "not one of ours".
   */
  private static final int LAYOUT_ACTIVITYADDQUESTION = 1;

  private static final int LAYOUT_ACTIVITYCLASSMEETINGLIST = 2;

  private static final int LAYOUT_ACTIVITYCLOCKINTASK = 3;

  /**
   * The numbers follow the alphabetical order of the layout names, not the order of these
   * declarations. activity_daily_clock_in is 4, activity_daily_clock_play_video is 5 and
   * activity_daily_clocked is 6, because '_' sorts before 'e'. A new layout must not reuse a
   * number already taken.
   */
  private static final int LAYOUT_ACTIVITYDAILYCLOCKED = 6;

  private static final int LAYOUT_ACTIVITYDAILYCLOCKIN = 4;

  private static final int LAYOUT_ACTIVITYDAILYCLOCKPLAYVIDEO = 5;

  private static final int LAYOUT_ACTIVITYINFODETAIL = 7;

  private static final int LAYOUT_ACTIVITYINFOLIST = 8;

  private static final int LAYOUT_ACTIVITYLIVINGLIST = 9;

  private static final int LAYOUT_ACTIVITYQUESTIONDETAIL = 10;

  private static final int LAYOUT_ACTIVITYQUESTIONLIST = 11;

  private static final int LAYOUT_ACTIVITYSTUDYPOINT = 12;

  private static final int LAYOUT_ACTIVITYUPLOADHOMEWORK = 13;

  private static final int LAYOUT_DIALOGADDQUESTIONSUCCESS = 14;

  private static final int LAYOUT_DIALOGAPPLYQUERY = 15;

  private static final int LAYOUT_DIALOGSELECTAREAEXAM = 16;

  private static final int LAYOUT_DIALOGSTUDYPOINTDETAIL = 17;

  private static final int LAYOUT_DIALOGUPLOADHOMEWORKSUCCESS = 18;

  private static final int LAYOUT_FRAGMENTHOME = 19;

  /**
   * Only the number ties a constant to its layout: fragment_home, fragment_home_bak and
   * fragment_home_bak2 get 19, 20 and 21 and are told apart purely by that value and their tag
   * strings.
   */
  private static final int LAYOUT_FRAGMENTHOMEBAK = 20;

  private static final int LAYOUT_FRAGMENTHOMEBAK2 = 21;

  private static final int LAYOUT_HEADERDAILYCLOCKED = 22;

  private static final int LAYOUT_ITEMADDQUESTIONTEACHER = 23;

  private static final int LAYOUT_ITEMCLASSMEETING = 24;

  private static final int LAYOUT_ITEMHOMECLASSMEETING = 25;

  private static final int LAYOUT_ITEMHOMEINFO = 26;

  private static final int LAYOUT_ITEMHOMELIVING = 27;

  private static final int LAYOUT_ITEMHOMEOPENCOURSE = 28;

  private static final int LAYOUT_ITEMINFOLIST = 29;

  private static final int LAYOUT_ITEMLIVINGLIST = 30;

  private static final int LAYOUT_ITEMMESSAGEMINE = 31;

  private static final int LAYOUT_ITEMMESSAGEOTHERAUDIO = 32;

  private static final int LAYOUT_ITEMMESSAGEOTHERIMAGE = 33;

  private static final int LAYOUT_ITEMMESSAGEOTHERPDF = 34;

  private static final int LAYOUT_ITEMMESSAGEOTHERTEXT = 35;

  private static final int LAYOUT_ITEMMESSAGEOTHERVIDEO = 36;

  private static final int LAYOUT_ITEMQUESTIONLIST = 37;

  private static final int LAYOUT_ITEMSELECTAREAEXAM = 38;

  private static final int LAYOUT_ITEMSTUDYPOINT = 39;

  private static final int LAYOUT_ITEMUPLOADHOMEWORKIMG = 40;

  private static final int LAYOUT_VIEWITEMAUDIO = 41;

  private static final int LAYOUT_VIEWITEMIMAGE = 42;

  private static final int LAYOUT_VIEWITEMPDF = 43;

  private static final int LAYOUT_VIEWITEMRICHTEXT = 44;

  /**
   * The highest number, 45, equals the count of layouts, which is also the initial capacity passed
   * to both tables sized for this module.
   */
  private static final int LAYOUT_VIEWITEMVIDEO = 45;

  /**
   * Keys are the module's R.layout resource ids and values are the internal numbers above. The
   * initial capacity of 45 matches the entry count, so the static block fills it without the array
   * growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Each put pairs one R.layout id with its internal number. If a resource id were listed twice,
    // the later put would overwrite the earlier one and a layout would silently lose its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_question, LAYOUT_ACTIVITYADDQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_meeting_list, LAYOUT_ACTIVITYCLASSMEETINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clock_in_task, LAYOUT_ACTIVITYCLOCKINTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_clock_in, LAYOUT_ACTIVITYDAILYCLOCKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_clock_play_video, LAYOUT_ACTIVITYDAILYCLOCKPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_clocked, LAYOUT_ACTIVITYDAILYCLOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_detail, LAYOUT_ACTIVITYINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_list, LAYOUT_ACTIVITYINFOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_living_list, LAYOUT_ACTIVITYLIVINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_detail, LAYOUT_ACTIVITYQUESTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_list, LAYOUT_ACTIVITYQUESTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_point, LAYOUT_ACTIVITYSTUDYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_homework, LAYOUT_ACTIVITYUPLOADHOMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_question_success, LAYOUT_DIALOGADDQUESTIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_apply_query, LAYOUT_DIALOGAPPLYQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_area_exam, LAYOUT_DIALOGSELECTAREAEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_study_point_detail, LAYOUT_DIALOGSTUDYPOINTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upload_homework_success, LAYOUT_DIALOGUPLOADHOMEWORKSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_bak, LAYOUT_FRAGMENTHOMEBAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_bak2, LAYOUT_FRAGMENTHOMEBAK2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_daily_clocked, LAYOUT_HEADERDAILYCLOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_question_teacher, LAYOUT_ITEMADDQUESTIONTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_meeting, LAYOUT_ITEMCLASSMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_class_meeting, LAYOUT_ITEMHOMECLASSMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_info, LAYOUT_ITEMHOMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_living, LAYOUT_ITEMHOMELIVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_open_course, LAYOUT_ITEMHOMEOPENCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_list, LAYOUT_ITEMINFOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_living_list, LAYOUT_ITEMLIVINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_mine, LAYOUT_ITEMMESSAGEMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_other_audio, LAYOUT_ITEMMESSAGEOTHERAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_other_image, LAYOUT_ITEMMESSAGEOTHERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_other_pdf, LAYOUT_ITEMMESSAGEOTHERPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_other_text, LAYOUT_ITEMMESSAGEOTHERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_other_video, LAYOUT_ITEMMESSAGEOTHERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_list, LAYOUT_ITEMQUESTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_area_exam, LAYOUT_ITEMSELECTAREAEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_study_point, LAYOUT_ITEMSTUDYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upload_homework_img, LAYOUT_ITEMUPLOADHOMEWORKIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_audio, LAYOUT_VIEWITEMAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_image, LAYOUT_VIEWITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_pdf, LAYOUT_VIEWITEMPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_rich_text, LAYOUT_VIEWITEMRICHTEXT);
    // After this block, exactly 45 resource ids map to numbers 1 to 45. Any other id looked up
    // returns 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_video, LAYOUT_VIEWITEMVIDEO);
  }

  /**
   * Builds the binding for a single-root view. It takes the layout resource id, converts it to the
   * internal number, requires a non-null view tag, and returns a new binding object only when the
   * tag string matches that layout exactly. It returns null for resource ids this module does not
   * list. It throws when the view belongs to a listed layout but its tag is missing or wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key. So a resource id from another module yields
    // 0 here, for example, and falls straight through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers come out of the table, so this test alone separates this module's
    // layouts from every other id.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be ours. A view from another module
      // never reaches this tag check.
      final Object tag = view.getTag();
      // A listed layout whose root view carries no tag is an error, not an unknown layout. It
      // throws rather than returning null, so the caller cannot mistake it for "not handled here".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Every value the table can produce (1 to 45) has a case, so
      // once the tag check passes, each case either returns a binding or throws.
      switch(localizedLayoutId) {
        // Each case compares the tag with one fixed string using equals on the literal. A view
        // whose tag is not a String, or is a different string, fails the match and reaches the
        // throw below.
        case  LAYOUT_ACTIVITYADDQUESTION: {
          if ("layout/activity_add_question_0".equals(tag)) {
            return new ActivityAddQuestionBindingImpl(component, view);
          }
          // The message names the expected layout and echoes the tag received. A view inflated
          // from activity_add_question but tagged "layout/fragment_home_0" would report both names
          // here.
          throw new IllegalArgumentException("The tag for activity_add_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSMEETINGLIST: {
          if ("layout/activity_class_meeting_list_0".equals(tag)) {
            return new ActivityClassMeetingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_class_meeting_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLOCKINTASK: {
          if ("layout/activity_clock_in_task_0".equals(tag)) {
            return new ActivityClockInTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clock_in_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAILYCLOCKIN: {
          if ("layout/activity_daily_clock_in_0".equals(tag)) {
            return new ActivityDailyClockInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daily_clock_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAILYCLOCKPLAYVIDEO: {
          if ("layout/activity_daily_clock_play_video_0".equals(tag)) {
            return new ActivityDailyClockPlayVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daily_clock_play_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAILYCLOCKED: {
          if ("layout/activity_daily_clocked_0".equals(tag)) {
            return new ActivityDailyClockedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daily_clocked is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFODETAIL: {
          if ("layout/activity_info_detail_0".equals(tag)) {
            return new ActivityInfoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFOLIST: {
          if ("layout/activity_info_list_0".equals(tag)) {
            return new ActivityInfoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVINGLIST: {
          if ("layout/activity_living_list_0".equals(tag)) {
            return new ActivityLivingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_living_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONDETAIL: {
          if ("layout/activity_question_detail_0".equals(tag)) {
            return new ActivityQuestionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONLIST: {
          if ("layout/activity_question_list_0".equals(tag)) {
            return new ActivityQuestionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDYPOINT: {
          if ("layout/activity_study_point_0".equals(tag)) {
            return new ActivityStudyPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_study_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADHOMEWORK: {
          if ("layout/activity_upload_homework_0".equals(tag)) {
            return new ActivityUploadHomeworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_homework is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDQUESTIONSUCCESS: {
          if ("layout/dialog_add_question_success_0".equals(tag)) {
            return new DialogAddQuestionSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_question_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPLYQUERY: {
          if ("layout/dialog_apply_query_0".equals(tag)) {
            return new DialogApplyQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_apply_query is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTAREAEXAM: {
          if ("layout/dialog_select_area_exam_0".equals(tag)) {
            return new DialogSelectAreaExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_area_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTUDYPOINTDETAIL: {
          if ("layout/dialog_study_point_detail_0".equals(tag)) {
            return new DialogStudyPointDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_study_point_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPLOADHOMEWORKSUCCESS: {
          if ("layout/dialog_upload_homework_success_0".equals(tag)) {
            return new DialogUploadHomeworkSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_upload_homework_success is invalid. Received: " + tag);
        }
        // Matching is exact, so tags that share a prefix are never confused.
        // "layout/fragment_home_bak_0" fails this case's equals and only matches under
        // LAYOUT_FRAGMENTHOMEBAK, provided the resource id also led there.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEBAK: {
          if ("layout/fragment_home_bak_0".equals(tag)) {
            return new FragmentHomeBakBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_bak is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEBAK2: {
          if ("layout/fragment_home_bak2_0".equals(tag)) {
            return new FragmentHomeBak2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_bak2 is invalid. Received: " + tag);
        }
        // Header, item and view_item layouts follow the same rule as activity layouts. Their
        // binding is built only from a view whose tag equals the listed string for that same
        // resource id.
        case  LAYOUT_HEADERDAILYCLOCKED: {
          if ("layout/header_daily_clocked_0".equals(tag)) {
            return new HeaderDailyClockedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_daily_clocked is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDQUESTIONTEACHER: {
          if ("layout/item_add_question_teacher_0".equals(tag)) {
            return new ItemAddQuestionTeacherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_question_teacher is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSMEETING: {
          if ("layout/item_class_meeting_0".equals(tag)) {
            return new ItemClassMeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_class_meeting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECLASSMEETING: {
          if ("layout/item_home_class_meeting_0".equals(tag)) {
            return new ItemHomeClassMeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_class_meeting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEINFO: {
          if ("layout/item_home_info_0".equals(tag)) {
            return new ItemHomeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMELIVING: {
          if ("layout/item_home_living_0".equals(tag)) {
            return new ItemHomeLivingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_living is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEOPENCOURSE: {
          if ("layout/item_home_open_course_0".equals(tag)) {
            return new ItemHomeOpenCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_open_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINFOLIST: {
          if ("layout/item_info_list_0".equals(tag)) {
            return new ItemInfoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_info_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVINGLIST: {
          if ("layout/item_living_list_0".equals(tag)) {
            return new ItemLivingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_living_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEMINE: {
          if ("layout/item_message_mine_0".equals(tag)) {
            return new ItemMessageMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEOTHERAUDIO: {
          if ("layout/item_message_other_audio_0".equals(tag)) {
            return new ItemMessageOtherAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_other_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEOTHERIMAGE: {
          if ("layout/item_message_other_image_0".equals(tag)) {
            return new ItemMessageOtherImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_other_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEOTHERPDF: {
          if ("layout/item_message_other_pdf_0".equals(tag)) {
            return new ItemMessageOtherPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_other_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEOTHERTEXT: {
          if ("layout/item_message_other_text_0".equals(tag)) {
            return new ItemMessageOtherTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_other_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEOTHERVIDEO: {
          if ("layout/item_message_other_video_0".equals(tag)) {
            return new ItemMessageOtherVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_other_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONLIST: {
          if ("layout/item_question_list_0".equals(tag)) {
            return new ItemQuestionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTAREAEXAM: {
          if ("layout/item_select_area_exam_0".equals(tag)) {
            return new ItemSelectAreaExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_area_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTUDYPOINT: {
          if ("layout/item_study_point_0".equals(tag)) {
            return new ItemStudyPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_study_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUPLOADHOMEWORKIMG: {
          if ("layout/item_upload_homework_img_0".equals(tag)) {
            return new ItemUploadHomeworkImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_upload_homework_img is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMAUDIO: {
          if ("layout/view_item_audio_0".equals(tag)) {
            return new ViewItemAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMIMAGE: {
          if ("layout/view_item_image_0".equals(tag)) {
            return new ViewItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMPDF: {
          if ("layout/view_item_pdf_0".equals(tag)) {
            return new ViewItemPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMRICHTEXT: {
          if ("layout/view_item_rich_text_0".equals(tag)) {
            return new ViewItemRichTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_rich_text is invalid. Received: " + tag);
        }
        // Last case, for number 45. A new layout needs its own case added in this switch, not only
        // an entry in the lookup tables.
        case  LAYOUT_VIEWITEMVIDEO: {
          if ("layout/view_item_video_0".equals(tag)) {
            return new ViewItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_video is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP. Null here means this
    // mapper has no binding for the layout; it does not mean the view was invalid.
    return null;
  }

  /**
   * Variant for a layout whose inflation produced several root views. None of this module's
   * layouts has a case here, so the method returns null for every input. It throws only when a
   * listed layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also protects the views[0] read
    // below from an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id lookup as the single-view method: 0 means the layout is not listed
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so callers always receive null from this overload.
    return null;
  }

  /**
   * Reverse lookup from a view tag string to the module's R.layout resource id. It returns 0 for a
   * null tag and for any string not listed in InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag would also return null from HashMap.get. The early return simply makes the 0
    // result explicit without touching the map.
    if (tag == null) {
      return 0;
    }
    // The first call here triggers the nested class's static initializer, so the 45-entry map is
    // built only when a tag is first resolved, not when this mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Null is checked before unboxing to avoid a NullPointerException. For example,
    // "layout/fragment_home_0" yields R.layout.fragment_home, while "layout/fragment_home_1" is
    // absent and yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name using InnerBrLookup. It gives null for ids
   * outside that table rather than throwing.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so ids 0 to 11 give names and any other id,
    // such as 12 or -1, gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries this module's layouts depend on, so layouts and variables
   * they define can be resolved alongside this module's own. It builds seven new mapper instances
   * on every call instead of reusing shared ones.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the number of adds below, so the list never grows while being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The data-binding library's base adapters mapper comes first; the other six entries belong to
    // modules and libraries outside this package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.baijiayun.live.ui.DataBinderMapperImpl());
    result.add(new com.baijiayun.liveuibase.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.solrebex.libbase.DataBinderMapperImpl());
    result.add(new com.solrebex.libbaseprovider.DataBinderMapperImpl());
    result.add(new com.solrebex.libplayer.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder for the variable-name table, so the table is built on first use by
   * convertBrIdToString rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 12 matches the twelve ids put below, 0 through 11.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Id 0 is "_all", and each following id maps to one variable name in alphabetical order.
      // Adding a name in the middle would shift every later id, so the ids here must match those
      // the binding classes use.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "errorFragment");
      sKeys.put(3, "errorModel");
      sKeys.put(4, "handsupViewModel");
      sKeys.put(5, "imgUrl");
      sKeys.put(6, "message");
      sKeys.put(7, "model");
      sKeys.put(8, "pptviewmodel");
      sKeys.put(9, "user");
      sKeys.put(10, "viewmodel");
      // Highest id is 11. convertBrIdToString returns null for any id above it.
      sKeys.put(11, "vm");
    }
  }

  /**
   * Nested holder for the tag-to-resource map read by getLayoutId. Each key is exactly the string
   * the matching switch case in getDataBinder tests, so the two must be edited together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap asked for capacity 45 rounds up to 64 buckets with a 0.75 load factor. That gives
     * a resize threshold of 48, so the 45 entries fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // Keys carry the "layout/" prefix and a trailing number, and values are fully qualified
      // R.layout ids. A tag missing either part, such as "activity_add_question_0", finds no
      // entry.
      sKeys.put("layout/activity_add_question_0", com.solrebex.modulehome.R.layout.activity_add_question);
      sKeys.put("layout/activity_class_meeting_list_0", com.solrebex.modulehome.R.layout.activity_class_meeting_list);
      sKeys.put("layout/activity_clock_in_task_0", com.solrebex.modulehome.R.layout.activity_clock_in_task);
      sKeys.put("layout/activity_daily_clock_in_0", com.solrebex.modulehome.R.layout.activity_daily_clock_in);
      sKeys.put("layout/activity_daily_clock_play_video_0", com.solrebex.modulehome.R.layout.activity_daily_clock_play_video);
      sKeys.put("layout/activity_daily_clocked_0", com.solrebex.modulehome.R.layout.activity_daily_clocked);
      sKeys.put("layout/activity_info_detail_0", com.solrebex.modulehome.R.layout.activity_info_detail);
      sKeys.put("layout/activity_info_list_0", com.solrebex.modulehome.R.layout.activity_info_list);
      sKeys.put("layout/activity_living_list_0", com.solrebex.modulehome.R.layout.activity_living_list);
      sKeys.put("layout/activity_question_detail_0", com.solrebex.modulehome.R.layout.activity_question_detail);
      sKeys.put("layout/activity_question_list_0", com.solrebex.modulehome.R.layout.activity_question_list);
      sKeys.put("layout/activity_study_point_0", com.solrebex.modulehome.R.layout.activity_study_point);
      sKeys.put("layout/activity_upload_homework_0", com.solrebex.modulehome.R.layout.activity_upload_homework);
      sKeys.put("layout/dialog_add_question_success_0", com.solrebex.modulehome.R.layout.dialog_add_question_success);
      sKeys.put("layout/dialog_apply_query_0", com.solrebex.modulehome.R.layout.dialog_apply_query);
      sKeys.put("layout/dialog_select_area_exam_0", com.solrebex.modulehome.R.layout.dialog_select_area_exam);
      sKeys.put("layout/dialog_study_point_detail_0", com.solrebex.modulehome.R.layout.dialog_study_point_detail);
      sKeys.put("layout/dialog_upload_homework_success_0", com.solrebex.modulehome.R.layout.dialog_upload_homework_success);
      sKeys.put("layout/fragment_home_0", com.solrebex.modulehome.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_bak_0", com.solrebex.modulehome.R.layout.fragment_home_bak);
      sKeys.put("layout/fragment_home_bak2_0", com.solrebex.modulehome.R.layout.fragment_home_bak2);
      sKeys.put("layout/header_daily_clocked_0", com.solrebex.modulehome.R.layout.header_daily_clocked);
      sKeys.put("layout/item_add_question_teacher_0", com.solrebex.modulehome.R.layout.item_add_question_teacher);
      sKeys.put("layout/item_class_meeting_0", com.solrebex.modulehome.R.layout.item_class_meeting);
      sKeys.put("layout/item_home_class_meeting_0", com.solrebex.modulehome.R.layout.item_home_class_meeting);
      sKeys.put("layout/item_home_info_0", com.solrebex.modulehome.R.layout.item_home_info);
      sKeys.put("layout/item_home_living_0", com.solrebex.modulehome.R.layout.item_home_living);
      sKeys.put("layout/item_home_open_course_0", com.solrebex.modulehome.R.layout.item_home_open_course);
      sKeys.put("layout/item_info_list_0", com.solrebex.modulehome.R.layout.item_info_list);
      sKeys.put("layout/item_living_list_0", com.solrebex.modulehome.R.layout.item_living_list);
      sKeys.put("layout/item_message_mine_0", com.solrebex.modulehome.R.layout.item_message_mine);
      sKeys.put("layout/item_message_other_audio_0", com.solrebex.modulehome.R.layout.item_message_other_audio);
      sKeys.put("layout/item_message_other_image_0", com.solrebex.modulehome.R.layout.item_message_other_image);
      sKeys.put("layout/item_message_other_pdf_0", com.solrebex.modulehome.R.layout.item_message_other_pdf);
      sKeys.put("layout/item_message_other_text_0", com.solrebex.modulehome.R.layout.item_message_other_text);
      sKeys.put("layout/item_message_other_video_0", com.solrebex.modulehome.R.layout.item_message_other_video);
      sKeys.put("layout/item_question_list_0", com.solrebex.modulehome.R.layout.item_question_list);
      sKeys.put("layout/item_select_area_exam_0", com.solrebex.modulehome.R.layout.item_select_area_exam);
      sKeys.put("layout/item_study_point_0", com.solrebex.modulehome.R.layout.item_study_point);
      sKeys.put("layout/item_upload_homework_img_0", com.solrebex.modulehome.R.layout.item_upload_homework_img);
      sKeys.put("layout/view_item_audio_0", com.solrebex.modulehome.R.layout.view_item_audio);
      sKeys.put("layout/view_item_image_0", com.solrebex.modulehome.R.layout.view_item_image);
      sKeys.put("layout/view_item_pdf_0", com.solrebex.modulehome.R.layout.view_item_pdf);
      sKeys.put("layout/view_item_rich_text_0", com.solrebex.modulehome.R.layout.view_item_rich_text);
      // Final entry. There is one key for each of the 45 layouts in INTERNAL_LAYOUT_ID_LOOKUP,
      // making this map its inverse when read through the tag strings.
      sKeys.put("layout/view_item_video_0", com.solrebex.modulehome.R.layout.view_item_video);
    }
  }
}
