/*
 * Maps this module's layout resources to the binding classes that wrap their inflated views, for
 * the AndroidX data-binding library. A static table turns each R.layout id into a small local code
 * from 1 to 38. getDataBinder switches on that code, checks that the root view's tag is the one
 * string expected for that layout, and builds the matching binding. getLayoutId goes the other
 * way, from such a tag back to the R.layout id, and convertBrIdToString turns a binding-variable
 * id into its name. collectDependencies returns seven further mappers that the library consults
 * alongside this one.
 */
package com.solrebex.modulequestionbank;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrebex.modulequestionbank.databinding.ActivityAdmissionListBindingImpl;
import com.solrebex.modulequestionbank.databinding.ActivityAlbumBindingImpl;
import com.solrebex.modulequestionbank.databinding.ActivityAlbumDetailListBindingImpl;
import com.solrebex.modulequestionbank.databinding.ActivityAnswerRecordBindingImpl;
import com.solrebex.modulequestionbank.databinding.ActivityAnswerReportBindingImpl;
import com.solrebex.modulequestionbank.databinding.ActivityAssessmentReportBindingImpl;
import com.solrebex.modulequestionbank.databinding.ActivityChapterExerciseBindingImpl;
import com.solrebex.modulequestionbank.databinding.ActivityCollectionErrSetBindingImpl;
import com.solrebex.modulequestionbank.databinding.ActivityMyGradesBindingImpl;
import com.solrebex.modulequestionbank.databinding.ActivityQuestionBankHomeBindingImpl;
import com.solrebex.modulequestionbank.databinding.ActivitySpecialExercisesBindingImpl;
import com.solrebex.modulequestionbank.databinding.ActivityUploadWeekScoreBindingImpl;
import com.solrebex.modulequestionbank.databinding.ActivityWeekScoreDetailBindingImpl;
import com.solrebex.modulequestionbank.databinding.ActivityYearRealTopicBindingImpl;
import com.solrebex.modulequestionbank.databinding.DialogAdmissionListConfirmBindingImpl;
import com.solrebex.modulequestionbank.databinding.DialogAnswerRecordSelectTimeBindingImpl;
import com.solrebex.modulequestionbank.databinding.DialogFragmentAnswerRecordSelectTypeBindingImpl;
import com.solrebex.modulequestionbank.databinding.DialogFragmentQuestionBankHomeSelectItemBindingImpl;
import com.solrebex.modulequestionbank.databinding.DialogQuestionConfirmationBindingImpl;
import com.solrebex.modulequestionbank.databinding.FragmentEvaluatingHomeBindingImpl;
import com.solrebex.modulequestionbank.databinding.FragmentQuestionBankHomeBindingImpl;
import com.solrebex.modulequestionbank.databinding.ItemAdmissionListBindingImpl;
import com.solrebex.modulequestionbank.databinding.ItemAlbumBindingImpl;
import com.solrebex.modulequestionbank.databinding.ItemAlbumDetailListBindingImpl;
import com.solrebex.modulequestionbank.databinding.ItemAnswerRecordBindingImpl;
import com.solrebex.modulequestionbank.databinding.ItemAnswerResultBindingImpl;
import com.solrebex.modulequestionbank.databinding.ItemAnswerResultHeaderBindingImpl;
import com.solrebex.modulequestionbank.databinding.ItemAssessmentReportPieLegendBindingImpl;
import com.solrebex.modulequestionbank.databinding.ItemAssessmentReportRankingBindingImpl;
import com.solrebex.modulequestionbank.databinding.ItemCollectionErrorSetBindingImpl;
import com.solrebex.modulequestionbank.databinding.ItemDialogFragmentAnswerRecordSelectBindingImpl;
import com.solrebex.modulequestionbank.databinding.ItemDialogFragmentQuestionBankHomeSelectBindingImpl;
import com.solrebex.modulequestionbank.databinding.ItemEvaluatingHomeBindingImpl;
import com.solrebex.modulequestionbank.databinding.ItemMyGradesBindingImpl;
import com.solrebex.modulequestionbank.databinding.ItemQuestionBankCatalogueBindingImpl;
import com.solrebex.modulequestionbank.databinding.ItemUploadImgBindingImpl;
import com.solrebex.modulequestionbank.databinding.ItemVpQuestionBankHomeRvHeaderBindingImpl;
import com.solrebex.modulequestionbank.databinding.ItemYearRealTopicBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each LAYOUT_ constant below is a local code used as a switch label in getDataBinder. Codes start
 * at 1 because SparseIntArray.get returns 0 for a missing key, and the code relies on 0 meaning
 * "not one of this module's layouts".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The codes must stay distinct and positive. A duplicate would not compile as a switch label,
   * and a zero or negative code would be skipped by the "> 0" test in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYADMISSIONLIST = 1;

  private static final int LAYOUT_ACTIVITYALBUM = 2;

  private static final int LAYOUT_ACTIVITYALBUMDETAILLIST = 3;

  private static final int LAYOUT_ACTIVITYANSWERRECORD = 4;

  private static final int LAYOUT_ACTIVITYANSWERREPORT = 5;

  private static final int LAYOUT_ACTIVITYASSESSMENTREPORT = 6;

  private static final int LAYOUT_ACTIVITYCHAPTEREXERCISE = 7;

  private static final int LAYOUT_ACTIVITYCOLLECTIONERRSET = 8;

  private static final int LAYOUT_ACTIVITYMYGRADES = 9;

  private static final int LAYOUT_ACTIVITYQUESTIONBANKHOME = 10;

  private static final int LAYOUT_ACTIVITYSPECIALEXERCISES = 11;

  private static final int LAYOUT_ACTIVITYUPLOADWEEKSCORE = 12;

  private static final int LAYOUT_ACTIVITYWEEKSCOREDETAIL = 13;

  private static final int LAYOUT_ACTIVITYYEARREALTOPIC = 14;

  /**
   * Dialog layouts take codes 15 to 19 and fragment layouts take 20 and 21. Grouping has no effect
   * on lookup; only distinctness matters.
   */
  private static final int LAYOUT_DIALOGADMISSIONLISTCONFIRM = 15;

  private static final int LAYOUT_DIALOGANSWERRECORDSELECTTIME = 16;

  private static final int LAYOUT_DIALOGFRAGMENTANSWERRECORDSELECTTYPE = 17;

  private static final int LAYOUT_DIALOGFRAGMENTQUESTIONBANKHOMESELECTITEM = 18;

  private static final int LAYOUT_DIALOGQUESTIONCONFIRMATION = 19;

  private static final int LAYOUT_FRAGMENTEVALUATINGHOME = 20;

  private static final int LAYOUT_FRAGMENTQUESTIONBANKHOME = 21;

  /**
   * Item layouts take codes 22 to 38, continuing the same dense numbering with no gaps.
   */
  private static final int LAYOUT_ITEMADMISSIONLIST = 22;

  private static final int LAYOUT_ITEMALBUM = 23;

  private static final int LAYOUT_ITEMALBUMDETAILLIST = 24;

  private static final int LAYOUT_ITEMANSWERRECORD = 25;

  private static final int LAYOUT_ITEMANSWERRESULT = 26;

  private static final int LAYOUT_ITEMANSWERRESULTHEADER = 27;

  private static final int LAYOUT_ITEMASSESSMENTREPORTPIELEGEND = 28;

  private static final int LAYOUT_ITEMASSESSMENTREPORTRANKING = 29;

  private static final int LAYOUT_ITEMCOLLECTIONERRORSET = 30;

  private static final int LAYOUT_ITEMDIALOGFRAGMENTANSWERRECORDSELECT = 31;

  private static final int LAYOUT_ITEMDIALOGFRAGMENTQUESTIONBANKHOMESELECT = 32;

  private static final int LAYOUT_ITEMEVALUATINGHOME = 33;

  private static final int LAYOUT_ITEMMYGRADES = 34;

  private static final int LAYOUT_ITEMQUESTIONBANKCATALOGUE = 35;

  private static final int LAYOUT_ITEMUPLOADIMG = 36;

  private static final int LAYOUT_ITEMVPQUESTIONBANKHOMERVHEADER = 37;

  /**
   * 38 is both the highest code and the number of layouts, which matches the initial capacities
   * given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_ITEMYEARREALTOPIC = 38;

  /**
   * Keys are R.layout resource ids, which are large, scattered ints, so a SparseIntArray maps them
   * to the dense local codes instead of using an array indexed by id. The table is filled once and
   * only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // The static block runs once, at class initialisation, before any mapper method can read the
    // table. A layout must appear here, have a case in getDataBinder and have a tag entry in
    // InnerLayoutIdLookup. Missing from here, it is treated as foreign and getDataBinder returns
    // null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulequestionbank.R.layout.activity_admission_list, LAYOUT_ACTIVITYADMISSIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulequestionbank.R.layout.activity_album, LAYOUT_ACTIVITYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulequestionbank.R.layout.activity_album_detail_list, LAYOUT_ACTIVITYALBUMDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulequestionbank.R.layout.activity_answer_record, LAYOUT_ACTIVITYANSWERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulequestionbank.R.layout.activity_answer_report, LAYOUT_ACTIVITYANSWERREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulequestionbank.R.layout.activity_assessment_report, LAYOUT_ACTIVITYASSESSMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulequestionbank.R.layout.activity_chapter_exercise, LAYOUT_ACTIVITYCHAPTEREXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulequestionbank.R.layout.activity_collection_err_set, LAYOUT_ACTIVITYCOLLECTIONERRSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulequestionbank.R.layout.activity_my_grades, LAYOUT_ACTIVITYMYGRADES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulequestionbank.R.layout.activity_question_bank_home, LAYOUT_ACTIVITYQUESTIONBANKHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulequestionbank.R.layout.activity_special_exercises, LAYOUT_ACTIVITYSPECIALEXERCISES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulequestionbank.R.layout.activity_upload_week_score, LAYOUT_ACTIVITYUPLOADWEEKSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulequestionbank.R.layout.activity_week_score_detail, LAYOUT_ACTIVITYWEEKSCOREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulequestionbank.R.layout.activity_year_real_topic, LAYOUT_ACTIVITYYEARREALTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulequestionbank.R.layout.dialog_admission_list_confirm, LAYOUT_DIALOGADMISSIONLISTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulequestionbank.R.layout.dialog_answer_record_select_time, LAYOUT_DIALOGANSWERRECORDSELECTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulequestionbank.R.layout.dialog_fragment_answer_record_select_type, LAYOUT_DIALOGFRAGMENTANSWERRECORDSELECTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulequestionbank.R.layout.dialog_fragment_question_bank_home_select_item, LAYOUT_DIALOGFRAGMENTQUESTIONBANKHOMESELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulequestionbank.R.layout.dialog_question_confirmation, LAYOUT_DIALOGQUESTIONCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulequestionbank.R.layout.fragment_evaluating_home, LAYOUT_FRAGMENTEVALUATINGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulequestionbank.R.layout.fragment_question_bank_home, LAYOUT_FRAGMENTQUESTIONBANKHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulequestionbank.R.layout.item_admission_list, LAYOUT_ITEMADMISSIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulequestionbank.R.layout.item_album, LAYOUT_ITEMALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulequestionbank.R.layout.item_album_detail_list, LAYOUT_ITEMALBUMDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulequestionbank.R.layout.item_answer_record, LAYOUT_ITEMANSWERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulequestionbank.R.layout.item_answer_result, LAYOUT_ITEMANSWERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulequestionbank.R.layout.item_answer_result_header, LAYOUT_ITEMANSWERRESULTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulequestionbank.R.layout.item_assessment_report_pie_legend, LAYOUT_ITEMASSESSMENTREPORTPIELEGEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulequestionbank.R.layout.item_assessment_report_ranking, LAYOUT_ITEMASSESSMENTREPORTRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulequestionbank.R.layout.item_collection_error_set, LAYOUT_ITEMCOLLECTIONERRORSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulequestionbank.R.layout.item_dialog_fragment_answer_record_select, LAYOUT_ITEMDIALOGFRAGMENTANSWERRECORDSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulequestionbank.R.layout.item_dialog_fragment_question_bank_home_select, LAYOUT_ITEMDIALOGFRAGMENTQUESTIONBANKHOMESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulequestionbank.R.layout.item_evaluating_home, LAYOUT_ITEMEVALUATINGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulequestionbank.R.layout.item_my_grades, LAYOUT_ITEMMYGRADES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulequestionbank.R.layout.item_question_bank_catalogue, LAYOUT_ITEMQUESTIONBANKCATALOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulequestionbank.R.layout.item_upload_img, LAYOUT_ITEMUPLOADIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulequestionbank.R.layout.item_vp_question_bank_home_rv_header, LAYOUT_ITEMVPQUESTIONBANKHOMERVHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.modulequestionbank.R.layout.item_year_real_topic, LAYOUT_ITEMYEARREALTOPIC);
  }

  /**
   * Returns the binding for a single root view, or null when layoutId is not in this module's
   * table. For a known layout it throws instead of returning null when the view's tag is missing
   * or wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The resource id becomes a local code. For example, R.layout.activity_album gives 2 and so
    // selects the LAYOUT_ACTIVITYALBUM case, while an id from another module is absent and gives
    // 0, which skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views from other modules'
      // layouts are never required to carry a tag by this method.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with an untagged root view is an error, not a miss, so this throws rather
        // than returning null and letting another mapper try.
        throw new RuntimeException("view must have a tag");
      }
      // Every one of the 38 codes has a case, and each case either returns or throws. Control
      // therefore leaves the switch without a result only if the table holds a code with no case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADMISSIONLIST: {
          // The literal comes first, so a tag that is not a String simply compares false and
          // reaches the throw below. The tag must match exactly, so any other suffix or name is
          // rejected.
          if ("layout/activity_admission_list_0".equals(tag)) {
            // A new binding object is built on every call. Nothing here caches or reuses bindings,
            // and the same component and view are handed straight to the constructor.
            return new ActivityAdmissionListBindingImpl(component, view);
          }
          // The message names the expected layout and the tag that was found, so a view inflated
          // from a different layout fails here instead of being bound with the wrong class.
          throw new IllegalArgumentException("The tag for activity_admission_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALBUM: {
          if ("layout/activity_album_0".equals(tag)) {
            return new ActivityAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALBUMDETAILLIST: {
          if ("layout/activity_album_detail_list_0".equals(tag)) {
            return new ActivityAlbumDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_album_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANSWERRECORD: {
          if ("layout/activity_answer_record_0".equals(tag)) {
            return new ActivityAnswerRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_answer_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANSWERREPORT: {
          if ("layout/activity_answer_report_0".equals(tag)) {
            return new ActivityAnswerReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_answer_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASSESSMENTREPORT: {
          if ("layout/activity_assessment_report_0".equals(tag)) {
            return new ActivityAssessmentReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assessment_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAPTEREXERCISE: {
          if ("layout/activity_chapter_exercise_0".equals(tag)) {
            return new ActivityChapterExerciseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chapter_exercise is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTIONERRSET: {
          if ("layout/activity_collection_err_set_0".equals(tag)) {
            return new ActivityCollectionErrSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collection_err_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYGRADES: {
          if ("layout/activity_my_grades_0".equals(tag)) {
            return new ActivityMyGradesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_grades is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONBANKHOME: {
          if ("layout/activity_question_bank_home_0".equals(tag)) {
            return new ActivityQuestionBankHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question_bank_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPECIALEXERCISES: {
          if ("layout/activity_special_exercises_0".equals(tag)) {
            return new ActivitySpecialExercisesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_special_exercises is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADWEEKSCORE: {
          if ("layout/activity_upload_week_score_0".equals(tag)) {
            return new ActivityUploadWeekScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_week_score is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEEKSCOREDETAIL: {
          if ("layout/activity_week_score_detail_0".equals(tag)) {
            return new ActivityWeekScoreDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_week_score_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYEARREALTOPIC: {
          if ("layout/activity_year_real_topic_0".equals(tag)) {
            return new ActivityYearRealTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_year_real_topic is invalid. Received: " + tag);
        }
        // The dialog cases follow the same rule as the activity cases: one accepted tag per
        // layout, and an IllegalArgumentException for anything else that is non-null.
        case  LAYOUT_DIALOGADMISSIONLISTCONFIRM: {
          if ("layout/dialog_admission_list_confirm_0".equals(tag)) {
            return new DialogAdmissionListConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_admission_list_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGANSWERRECORDSELECTTIME: {
          if ("layout/dialog_answer_record_select_time_0".equals(tag)) {
            return new DialogAnswerRecordSelectTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_answer_record_select_time is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTANSWERRECORDSELECTTYPE: {
          if ("layout/dialog_fragment_answer_record_select_type_0".equals(tag)) {
            return new DialogFragmentAnswerRecordSelectTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_answer_record_select_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTQUESTIONBANKHOMESELECTITEM: {
          if ("layout/dialog_fragment_question_bank_home_select_item_0".equals(tag)) {
            return new DialogFragmentQuestionBankHomeSelectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_question_bank_home_select_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGQUESTIONCONFIRMATION: {
          if ("layout/dialog_question_confirmation_0".equals(tag)) {
            return new DialogQuestionConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_question_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVALUATINGHOME: {
          if ("layout/fragment_evaluating_home_0".equals(tag)) {
            return new FragmentEvaluatingHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_evaluating_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONBANKHOME: {
          if ("layout/fragment_question_bank_home_0".equals(tag)) {
            return new FragmentQuestionBankHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_bank_home is invalid. Received: " + tag);
        }
        // The item layouts, from here to the end of the switch, are checked the same way. Each
        // returns its own binding class constructed from component and view.
        case  LAYOUT_ITEMADMISSIONLIST: {
          if ("layout/item_admission_list_0".equals(tag)) {
            return new ItemAdmissionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_admission_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALBUM: {
          if ("layout/item_album_0".equals(tag)) {
            return new ItemAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALBUMDETAILLIST: {
          if ("layout/item_album_detail_list_0".equals(tag)) {
            return new ItemAlbumDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_album_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANSWERRECORD: {
          if ("layout/item_answer_record_0".equals(tag)) {
            return new ItemAnswerRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_answer_record is invalid. Received: " + tag);
        }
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
        case  LAYOUT_ITEMASSESSMENTREPORTPIELEGEND: {
          if ("layout/item_assessment_report_pie_legend_0".equals(tag)) {
            return new ItemAssessmentReportPieLegendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_assessment_report_pie_legend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMASSESSMENTREPORTRANKING: {
          if ("layout/item_assessment_report_ranking_0".equals(tag)) {
            return new ItemAssessmentReportRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_assessment_report_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTIONERRORSET: {
          if ("layout/item_collection_error_set_0".equals(tag)) {
            return new ItemCollectionErrorSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collection_error_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGFRAGMENTANSWERRECORDSELECT: {
          if ("layout/item_dialog_fragment_answer_record_select_0".equals(tag)) {
            return new ItemDialogFragmentAnswerRecordSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_fragment_answer_record_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGFRAGMENTQUESTIONBANKHOMESELECT: {
          if ("layout/item_dialog_fragment_question_bank_home_select_0".equals(tag)) {
            return new ItemDialogFragmentQuestionBankHomeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_fragment_question_bank_home_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVALUATINGHOME: {
          if ("layout/item_evaluating_home_0".equals(tag)) {
            return new ItemEvaluatingHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_evaluating_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYGRADES: {
          if ("layout/item_my_grades_0".equals(tag)) {
            return new ItemMyGradesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_grades is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONBANKCATALOGUE: {
          if ("layout/item_question_bank_catalogue_0".equals(tag)) {
            return new ItemQuestionBankCatalogueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_bank_catalogue is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUPLOADIMG: {
          if ("layout/item_upload_img_0".equals(tag)) {
            return new ItemUploadImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_upload_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVPQUESTIONBANKHOMERVHEADER: {
          if ("layout/item_vp_question_bank_home_rv_header_0".equals(tag)) {
            return new ItemVpQuestionBankHomeRvHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vp_question_bank_home_rv_header is invalid. Received: " + tag);
        }
        // This is the last case. When adding a layout, it also needs a constant, an
        // INTERNAL_LAYOUT_ID_LOOKUP entry and an InnerLayoutIdLookup tag. With a table entry but
        // no case here, the switch falls through and the method returns null.
        case  LAYOUT_ITEMYEARREALTOPIC: {
          if ("layout/item_year_real_topic_0".equals(tag)) {
            return new ItemYearRealTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_year_real_topic is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached when the layout id is not in the table, because every case in the
    // switch above ends in a return or a throw.
    return null;
  }

  /**
   * This is the array form, used for bindings whose layout yields several sibling root views. It
   * takes the same layoutId keys as the single-view form.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so it cannot fail with an index
    // or null-pointer error here.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array are not inspected by
      // this method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels. For a known layout whose first view has a tag, control
      // falls through to return null, so none of this module's layouts is bound through this array
      // form.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a root-view tag back into its R.layout id, returning 0 both for null and for a tag not
   * found. For example, "layout/item_album_0" gives R.layout.item_album, while
   * "layout/item_album_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first because the map's get is never reached with a null key in this
    // method, and the result for null is the same 0 used for unknown tags.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup loads and initialises that nested class, so its
    // 38-entry map is built only when a tag is first looked up. The JVM runs that initialiser
    // once, even under concurrent first calls.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss yields a null Integer, which is mapped to 0 here. Unboxing it directly would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding-variable id. Ids 0 to 13 are present, so 7 gives
   * "model" and 0 gives "_all". Any other id makes SparseArray.get return null, which is passed
   * through unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of seven newly constructed mappers on each call, with the capacity sized to
   * that count. The order of the list is the order in which they are added below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.baijiayun.live.ui.DataBinderMapperImpl());
    result.add(new com.baijiayun.liveuibase.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.solrebex.libanswer.DataBinderMapperImpl());
    result.add(new com.solrebex.libbase.DataBinderMapperImpl());
    result.add(new com.solrebex.libbaseprovider.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class whose table is built the first time convertBrIdToString touches it. Keys run
   * without gaps from 0 to 13, matching the initial capacity of 14.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0 is the data-binding library's reserved "_all" entry, which stands for every variable
      // at once. The named variables take ids 1 to 13 in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "checked");
      sKeys.put(3, "errorFragment");
      sKeys.put(4, "errorModel");
      sKeys.put(5, "handsupViewModel");
      sKeys.put(6, "message");
      sKeys.put(7, "model");
      sKeys.put(8, "pptviewmodel");
      sKeys.put(9, "questionModel");
      sKeys.put(10, "user");
      sKeys.put(11, "viewmodel");
      sKeys.put(12, "visible");
      sKeys.put(13, "vm");
    }
  }

  /**
   * The inverse of the tag checks in getDataBinder. Each key here must be the exact string its
   * case accepts, or a layout found by tag would fail the check in getDataBinder, or a tag
   * accepted there would map back to 0.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Each entry pairs a tag with its R.layout id. For example,
      // getLayoutId("layout/activity_admission_list_0") returns R.layout.activity_admission_list,
      // which INTERNAL_LAYOUT_ID_LOOKUP then maps to code 1.
      sKeys.put("layout/activity_admission_list_0", com.solrebex.modulequestionbank.R.layout.activity_admission_list);
      sKeys.put("layout/activity_album_0", com.solrebex.modulequestionbank.R.layout.activity_album);
      sKeys.put("layout/activity_album_detail_list_0", com.solrebex.modulequestionbank.R.layout.activity_album_detail_list);
      sKeys.put("layout/activity_answer_record_0", com.solrebex.modulequestionbank.R.layout.activity_answer_record);
      sKeys.put("layout/activity_answer_report_0", com.solrebex.modulequestionbank.R.layout.activity_answer_report);
      sKeys.put("layout/activity_assessment_report_0", com.solrebex.modulequestionbank.R.layout.activity_assessment_report);
      sKeys.put("layout/activity_chapter_exercise_0", com.solrebex.modulequestionbank.R.layout.activity_chapter_exercise);
      sKeys.put("layout/activity_collection_err_set_0", com.solrebex.modulequestionbank.R.layout.activity_collection_err_set);
      sKeys.put("layout/activity_my_grades_0", com.solrebex.modulequestionbank.R.layout.activity_my_grades);
      sKeys.put("layout/activity_question_bank_home_0", com.solrebex.modulequestionbank.R.layout.activity_question_bank_home);
      sKeys.put("layout/activity_special_exercises_0", com.solrebex.modulequestionbank.R.layout.activity_special_exercises);
      sKeys.put("layout/activity_upload_week_score_0", com.solrebex.modulequestionbank.R.layout.activity_upload_week_score);
      sKeys.put("layout/activity_week_score_detail_0", com.solrebex.modulequestionbank.R.layout.activity_week_score_detail);
      sKeys.put("layout/activity_year_real_topic_0", com.solrebex.modulequestionbank.R.layout.activity_year_real_topic);
      sKeys.put("layout/dialog_admission_list_confirm_0", com.solrebex.modulequestionbank.R.layout.dialog_admission_list_confirm);
      sKeys.put("layout/dialog_answer_record_select_time_0", com.solrebex.modulequestionbank.R.layout.dialog_answer_record_select_time);
      sKeys.put("layout/dialog_fragment_answer_record_select_type_0", com.solrebex.modulequestionbank.R.layout.dialog_fragment_answer_record_select_type);
      sKeys.put("layout/dialog_fragment_question_bank_home_select_item_0", com.solrebex.modulequestionbank.R.layout.dialog_fragment_question_bank_home_select_item);
      sKeys.put("layout/dialog_question_confirmation_0", com.solrebex.modulequestionbank.R.layout.dialog_question_confirmation);
      sKeys.put("layout/fragment_evaluating_home_0", com.solrebex.modulequestionbank.R.layout.fragment_evaluating_home);
      sKeys.put("layout/fragment_question_bank_home_0", com.solrebex.modulequestionbank.R.layout.fragment_question_bank_home);
      sKeys.put("layout/item_admission_list_0", com.solrebex.modulequestionbank.R.layout.item_admission_list);
      sKeys.put("layout/item_album_0", com.solrebex.modulequestionbank.R.layout.item_album);
      sKeys.put("layout/item_album_detail_list_0", com.solrebex.modulequestionbank.R.layout.item_album_detail_list);
      sKeys.put("layout/item_answer_record_0", com.solrebex.modulequestionbank.R.layout.item_answer_record);
      sKeys.put("layout/item_answer_result_0", com.solrebex.modulequestionbank.R.layout.item_answer_result);
      sKeys.put("layout/item_answer_result_header_0", com.solrebex.modulequestionbank.R.layout.item_answer_result_header);
      sKeys.put("layout/item_assessment_report_pie_legend_0", com.solrebex.modulequestionbank.R.layout.item_assessment_report_pie_legend);
      sKeys.put("layout/item_assessment_report_ranking_0", com.solrebex.modulequestionbank.R.layout.item_assessment_report_ranking);
      sKeys.put("layout/item_collection_error_set_0", com.solrebex.modulequestionbank.R.layout.item_collection_error_set);
      sKeys.put("layout/item_dialog_fragment_answer_record_select_0", com.solrebex.modulequestionbank.R.layout.item_dialog_fragment_answer_record_select);
      sKeys.put("layout/item_dialog_fragment_question_bank_home_select_0", com.solrebex.modulequestionbank.R.layout.item_dialog_fragment_question_bank_home_select);
      sKeys.put("layout/item_evaluating_home_0", com.solrebex.modulequestionbank.R.layout.item_evaluating_home);
      sKeys.put("layout/item_my_grades_0", com.solrebex.modulequestionbank.R.layout.item_my_grades);
      sKeys.put("layout/item_question_bank_catalogue_0", com.solrebex.modulequestionbank.R.layout.item_question_bank_catalogue);
      sKeys.put("layout/item_upload_img_0", com.solrebex.modulequestionbank.R.layout.item_upload_img);
      sKeys.put("layout/item_vp_question_bank_home_rv_header_0", com.solrebex.modulequestionbank.R.layout.item_vp_question_bank_home_rv_header);
      // This is the 38th and last entry, matching the declared capacity. Every layout in
      // INTERNAL_LAYOUT_ID_LOOKUP has exactly one tag here.
      sKeys.put("layout/item_year_real_topic_0", com.solrebex.modulequestionbank.R.layout.item_year_real_topic);
    }
  }
}
