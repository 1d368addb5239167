/*
 * Declares the Hilt and Dagger component tree that builds and injects the app's activities,
 * fragments, views, services and ViewModels. SingletonC is the root, and each builder module's
 * subcomponents attribute attaches one child. That gives the chain SingletonC to ActivityRetainedC
 * and ServiceC, ActivityRetainedC to ActivityC and ViewModelC, ActivityC to FragmentC and ViewC,
 * and FragmentC to ViewWithFragmentC. A child sees every binding of its ancestors but none of its
 * siblings' or descendants', so the component a module is installed in decides who can inject its
 * bindings. A child can only be built from a live parent, so components come into being top-down,
 * and the _GeneratedInjector and entry-point interfaces each component implements decide which
 * classes it injects and which builders Hilt's managers can pull from it.
 */
package com.melvario.zhuanshengben;

import com.melvario.zhuanshengben.ui.guide.GuideActivity_GeneratedInjector;
import com.melvario.zhuanshengben.ui.guide.GuideViewModel_HiltModules;
import com.melvario.zhuanshengben.ui.main.MainActivity_GeneratedInjector;
import com.melvario.zhuanshengben.ui.main.MainViewModel_HiltModules;
import com.melvario.zhuanshengben.ui.splash.SplashActivity_GeneratedInjector;
import com.melvario.zhuanshengben.ui.splash.SplashViewModel_HiltModules;
import com.solrebex.libanswer.di.AnswerModule;
import com.solrebex.libanswer.ui.answer_sheet.AnswerSheetFragment_GeneratedInjector;
import com.solrebex.libanswer.ui.answer_sheet_plus.AnswerSheetPlusFragment_GeneratedInjector;
import com.solrebex.libanswer.ui.class_test.ClassTestAnswerActivity_GeneratedInjector;
import com.solrebex.libanswer.ui.class_test.ClassTestAnswerViewModel_HiltModules;
import com.solrebex.libanswer.ui.collection_err_set_examination.CollectionErrSetExaminationActivity_GeneratedInjector;
import com.solrebex.libanswer.ui.collection_err_set_examination.CollectionErrSetExaminationViewModel_HiltModules;
import com.solrebex.libanswer.ui.examination.ExaminationActivity_GeneratedInjector;
import com.solrebex.libanswer.ui.examination.ExaminationViewModel_HiltModules;
import com.solrebex.libanswer.ui.examination.ReExaminationActivity_GeneratedInjector;
import com.solrebex.libanswer.ui.examination_plus.ExaminationPlusActivity_GeneratedInjector;
import com.solrebex.libanswer.ui.examination_plus.ExaminationPlusViewModel_HiltModules;
import com.solrebex.libanswer.ui.examination_plus.ReExaminationPlusActivity_GeneratedInjector;
import com.solrebex.libanswer.ui.question_fragment.QuestionViewModel_HiltModules;
import com.solrebex.libanswer.ui.question_fragment.choice_question.ChoiceQuestionFragment_GeneratedInjector;
import com.solrebex.libanswer.ui.question_fragment.fill_blank_short_answer.FillBlankShortAnswerQuestionFragment_GeneratedInjector;
import com.solrebex.libanswer.ui.question_fragment.fill_blank_short_answer_can.FillBlankShortAnswerCanQuestionFragment_GeneratedInjector;
import com.solrebex.libanswer.ui.question_fragment.judge_question.JudgeQuestionFragment_GeneratedInjector;
import com.solrebex.libanswer.ui.question_fragment.material_question.MaterialQuestionFragment_GeneratedInjector;
import com.solrebex.libanswer.ui.question_fragment.material_question_can.MaterialCanQuestionFragment_GeneratedInjector;
import com.solrebex.libbaseprovider.ui.QRCodeScanActivity_GeneratedInjector;
import com.solrebex.libpay.di.PayModule;
import com.solrebex.libpay.wechat.WxEntryActivity_GeneratedInjector;
import com.solrebex.libpay.wechat.WxPayEntryActivity_GeneratedInjector;
import com.solrebex.libplayer.di.PlayerModule;
import com.solrebex.libplayer.ui.full_screen_living_back.FullScreenLivingBackActivity_GeneratedInjector;
import com.solrebex.libplayer.ui.full_screen_living_back.FullScreenLivingBackViewModel_HiltModules;
import com.solrebex.libplayer.ui.full_screen_player.FullScreenPlayerActivity_GeneratedInjector;
import com.solrebex.libplayer.ui.full_screen_player.FullScreenPlayerViewModel_HiltModules;
import com.solrebex.libplayer.ui.live_player.LivePlayerActivity_GeneratedInjector;
import com.solrebex.libplayer.ui.live_player.LivePlayerViewModel_HiltModules;
import com.solrebex.moduleclass.di.ClassModule;
import com.solrebex.moduleclass.ui.book_claim_detail.BookClaimDetailActivity_GeneratedInjector;
import com.solrebex.moduleclass.ui.book_claim_detail.BookClaimDetailViewModel_HiltModules;
import com.solrebex.moduleclass.ui.book_claim_list.BookClaimListActivity_GeneratedInjector;
import com.solrebex.moduleclass.ui.book_claim_list.BookClaimListViewModel_HiltModules;
import com.solrebex.moduleclass.ui.class_home.ClassHomeFragment_GeneratedInjector;
import com.solrebex.moduleclass.ui.class_home.ClassHomeViewModel_HiltModules;
import com.solrebex.moduleclass.ui.class_live_more.ClassLiveMoreActivity_GeneratedInjector;
import com.solrebex.moduleclass.ui.class_live_more.ClassLiveMoreViewModel_HiltModules;
import com.solrebex.moduleclass.ui.class_result.ClassResultActivity_GeneratedInjector;
import com.solrebex.moduleclass.ui.class_result.ClassResultViewModel_HiltModules;
import com.solrebex.moduleclass.ui.class_schedule.ClassScheduleActivity_GeneratedInjector;
import com.solrebex.moduleclass.ui.class_schedule.ClassScheduleViewModel_HiltModules;
import com.solrebex.moduleclass.ui.class_test_list.ClassTestListActivity_GeneratedInjector;
import com.solrebex.moduleclass.ui.class_test_list.ClassTestListViewModel_HiltModules;
import com.solrebex.moduleclass.ui.course.detail.CourseDetailPlayActivity_GeneratedInjector;
import com.solrebex.moduleclass.ui.course.detail.CourseDetailPlayViewModel_HiltModules;
import com.solrebex.moduleclass.ui.course.detail_live.CourseDetailLiveActivity_GeneratedInjector;
import com.solrebex.moduleclass.ui.course.detail_live_playback.CourseDetailLivePlaybackActivity_GeneratedInjector;
import com.solrebex.moduleclass.ui.course.home.CourseHomeActivity_GeneratedInjector;
import com.solrebex.moduleclass.ui.course.home.CourseHomeFragment_GeneratedInjector;
import com.solrebex.moduleclass.ui.course.home.CourseHomeViewModel_HiltModules;
import com.solrebex.moduleclass.ui.course.home.course.CourseHomeCourseFragment_GeneratedInjector;
import com.solrebex.moduleclass.ui.course.home.handout.CourseHomeHandoutFragment_GeneratedInjector;
import com.solrebex.moduleclass.ui.course.home.living.CourseHomeLivingFragment_GeneratedInjector;
import com.solrebex.moduleclass.ui.course.list.CourseListFragment_GeneratedInjector;
import com.solrebex.moduleclass.ui.course.list.CourseListViewModel_HiltModules;
import com.solrebex.moduleclass.ui.course.teacher_detail.TeacherDetailActivity_GeneratedInjector;
import com.solrebex.moduleclass.ui.course_detail.CourseDetailActivity_GeneratedInjector;
import com.solrebex.moduleclass.ui.course_detail.CourseDetailViewModel_HiltModules;
import com.solrebex.moduleclass.ui.course_detail.catalogue.CourseDetailCatalogueFragment_GeneratedInjector;
import com.solrebex.moduleclass.ui.course_detail.handout.CourseDetailHandoutFragment_GeneratedInjector;
import com.solrebex.moduleclass.ui.course_detail.info.CourseDetailInfoFragment_GeneratedInjector;
import com.solrebex.moduleclass.ui.course_detail.teacher.CourseDetailTeacherFragment_GeneratedInjector;
import com.solrebex.moduleclass.ui.handout_list.HandoutListActivity_GeneratedInjector;
import com.solrebex.moduleclass.ui.handout_list.HandoutListViewModel_HiltModules;
import com.solrebex.moduleclass.ui.leave.add.AddLeaveActivity_GeneratedInjector;
import com.solrebex.moduleclass.ui.leave.add.AddLeaveViewModel_HiltModules;
import com.solrebex.moduleclass.ui.leave.detail.LeaveDetailActivity_GeneratedInjector;
import com.solrebex.moduleclass.ui.leave.detail.LeaveDetailViewModel_HiltModules;
import com.solrebex.moduleclass.ui.leave.list.LeaveListActivity_GeneratedInjector;
import com.solrebex.moduleclass.ui.leave.list.LeaveListViewModel_HiltModules;
import com.solrebex.moduleclass.ui.messageboard.add.MessageBoardAddActivity_GeneratedInjector;
import com.solrebex.moduleclass.ui.messageboard.add.MessageBoardAddViewModel_HiltModules;
import com.solrebex.moduleclass.ui.messageboard.detail.MessageBoardDetailActivity_GeneratedInjector;
import com.solrebex.moduleclass.ui.messageboard.detail.MessageBoardDetailViewModel_HiltModules;
import com.solrebex.moduleclass.ui.messageboard.list.MessageBoardListActivity_GeneratedInjector;
import com.solrebex.moduleclass.ui.messageboard.list.MessageBoardListViewModel_HiltModules;
import com.solrebex.moduleclass.ui.pdf_viewer.PdfViewerActivity_GeneratedInjector;
import com.solrebex.moduleclass.ui.pdf_viewer.PdfViewerViewModel_HiltModules;
import com.solrebex.moduleclass.ui.qa.add.AddQAActivity_GeneratedInjector;
import com.solrebex.moduleclass.ui.qa.add.AddQAViewModel_HiltModules;
import com.solrebex.moduleclass.ui.qa.detail.QADetailActivity_GeneratedInjector;
import com.solrebex.moduleclass.ui.qa.detail.QADetailViewModel_HiltModules;
import com.solrebex.moduleclass.ui.qa.list.QAListActivity_GeneratedInjector;
import com.solrebex.moduleclass.ui.qa.list.QAListViewModel_HiltModules;
import com.solrebex.modulehome.ui.class_metting_list.ClassMeetingListActivity_GeneratedInjector;
import com.solrebex.modulehome.ui.clock_in_task.ClockInTaskActivity_GeneratedInjector;
import com.solrebex.modulehome.ui.clock_in_task.ClockInTaskViewModel_HiltModules;
import com.solrebex.modulehome.ui.daily_clock_in.DailyClockInActivity_GeneratedInjector;
import com.solrebex.modulehome.ui.daily_clock_in.DailyClockedActivity_GeneratedInjector;
import com.solrebex.modulehome.ui.daily_clock_in.DailyClockedViewModel_HiltModules;
import com.solrebex.modulehome.ui.daily_clock_in.play_video.DailyClockPlayVideoActivity_GeneratedInjector;
import com.solrebex.modulehome.ui.home.HomeViewModel_HiltModules;
import com.solrebex.modulehome.ui.info.detail.InfoDetailActivity_GeneratedInjector;
import com.solrebex.modulehome.ui.info.list.InfoListActivity_GeneratedInjector;
import com.solrebex.modulehome.ui.info.list.InfoListViewModel_HiltModules;
import com.solrebex.modulehome.ui.living_list.LivingListActivity_GeneratedInjector;
import com.solrebex.modulehome.ui.living_list.LivingListViewModel_HiltModules;
import com.solrebex.modulehome.ui.question.add.AddQuestionActivity_GeneratedInjector;
import com.solrebex.modulehome.ui.question.add.AddQuestionViewModel_HiltModules;
import com.solrebex.modulehome.ui.question.detail.QuestionDetailActivity_GeneratedInjector;
import com.solrebex.modulehome.ui.question.list.QuestionListActivity_GeneratedInjector;
import com.solrebex.modulehome.ui.question.list.QuestionListViewModel_HiltModules;
import com.solrebex.modulehome.ui.study_point.StudyPointActivity_GeneratedInjector;
import com.solrebex.modulehome.ui.study_point.StudyPointViewModel_HiltModules;
import com.solrebex.modulehome.ui.upload_homework.UploadHomeworkActivity_GeneratedInjector;
import com.solrebex.moduleinfoinquiry.ui.complete_info.CompleteInfoActivity_GeneratedInjector;
import com.solrebex.moduleinfoinquiry.ui.complete_info.CompleteInfoViewModel_HiltModules;
import com.solrebex.moduleinfoinquiry.ui.result.InfoInquiryResultActivity_GeneratedInjector;
import com.solrebex.moduleinfoinquiry.ui.result.InfoInquiryResultViewModel_HiltModules;
import com.solrebex.moduleinfoinquiry.ui.school_and_major.SchoolAndMajorActivity_GeneratedInjector;
import com.solrebex.moduleinfoinquiry.ui.school_and_major.SchoolAndMajorViewModel_HiltModules;
import com.solrebex.moduleinfoinquiry.ui.score_line_history.ScoreLineHistoryActivity_GeneratedInjector;
import com.solrebex.moduleinfoinquiry.ui.score_line_history.ScoreLineHistoryViewModel_HiltModules;
import com.solrebex.moduleinfoinquiry.ui.search.InfoInquirySearchActivity_GeneratedInjector;
import com.solrebex.moduleinfoinquiry.ui.search.InfoInquirySearchViewModel_HiltModules;
import com.solrebex.moduleorder.ui.buy_result.failure.BuyFailureActivity_GeneratedInjector;
import com.solrebex.moduleorder.ui.buy_result.success.BuySuccessActivity_GeneratedInjector;
import com.solrebex.moduleorder.ui.course_buy.CourseBuyActivity_GeneratedInjector;
import com.solrebex.moduleorder.ui.course_buy.CourseBuyViewModel_HiltModules;
import com.solrebex.moduleorder.ui.order_detail.OrderDetailActivity_GeneratedInjector;
import com.solrebex.moduleorder.ui.order_detail.OrderDetailViewModel_HiltModules;
import com.solrebex.moduleorder.ui.order_list.OrderListActivity_GeneratedInjector;
import com.solrebex.moduleorder.ui.order_list.OrderListViewModel_HiltModules;
import com.solrebex.moduleorder.ui.shop_buy.ShopBuyActivity_GeneratedInjector;
import com.solrebex.moduleorder.ui.shop_buy.ShopBuyViewModel_HiltModules;
import com.solrebex.modulequestionbank.di.QuestionBankModule;
import com.solrebex.modulequestionbank.ui.album.AlbumActivity_GeneratedInjector;
import com.solrebex.modulequestionbank.ui.album.AlbumViewModel_HiltModules;
import com.solrebex.modulequestionbank.ui.album_detail_list.AlbumDetailListActivity_GeneratedInjector;
import com.solrebex.modulequestionbank.ui.album_detail_list.AlbumDetailListViewModel_HiltModules;
import com.solrebex.modulequestionbank.ui.answer_record.AnswerRecordActivity_GeneratedInjector;
import com.solrebex.modulequestionbank.ui.answer_record.AnswerRecordViewModel_HiltModules;
import com.solrebex.modulequestionbank.ui.answer_report.AnswerReportActivity_GeneratedInjector;
import com.solrebex.modulequestionbank.ui.answer_report.AnswerReportViewModel_HiltModules;
import com.solrebex.modulequestionbank.ui.assessment_report.AssessmentReportActivity_GeneratedInjector;
import com.solrebex.modulequestionbank.ui.assessment_report.AssessmentReportViewModel_HiltModules;
import com.solrebex.modulequestionbank.ui.chapter_exercise.ChapterExerciseActivity_GeneratedInjector;
import com.solrebex.modulequestionbank.ui.chapter_exercise.ChapterExerciseViewModel_HiltModules;
import com.solrebex.modulequestionbank.ui.collection_error_set.CollectionErrorSetActivity_GeneratedInjector;
import com.solrebex.modulequestionbank.ui.collection_error_set.CollectionErrorSetViewModel_HiltModules;
import com.solrebex.modulequestionbank.ui.evaluating.admission.list.AdmissionListActivity_GeneratedInjector;
import com.solrebex.modulequestionbank.ui.evaluating.home.EvaluatingHomeFragment_GeneratedInjector;
import com.solrebex.modulequestionbank.ui.evaluating.my_grades.MyGradesActivity_GeneratedInjector;
import com.solrebex.modulequestionbank.ui.evaluating.week_score.detail.WeekScoreDetailActivity_GeneratedInjector;
import com.solrebex.modulequestionbank.ui.evaluating.week_score.upload.UploadWeekScoreActivity_GeneratedInjector;
import com.solrebex.modulequestionbank.ui.home.QuestionBankHomeActivity_GeneratedInjector;
import com.solrebex.modulequestionbank.ui.home.QuestionBankHomeFragment_GeneratedInjector;
import com.solrebex.modulequestionbank.ui.home.QuestionBankHomeViewModel_HiltModules;
import com.solrebex.modulequestionbank.ui.special_exercises.SpecialExercisesActivity_GeneratedInjector;
import com.solrebex.modulequestionbank.ui.special_exercises.SpecialExercisesViewModel_HiltModules;
import com.solrebex.modulequestionbank.ui.year_real_topic.YearRealTopicActivity_GeneratedInjector;
import com.solrebex.modulequestionbank.ui.year_real_topic.YearRealTopicViewModel_HiltModules;
import com.solrebex.moduleshop.ui.detail.book.ShopDetailBookActivity_GeneratedInjector;
import com.solrebex.moduleshop.ui.detail.book.ShopDetailBookViewModel_HiltModules;
import com.solrebex.moduleshop.ui.detail.course.ShopDetailCourseActivity_GeneratedInjector;
import com.solrebex.moduleshop.ui.detail.course.ShopDetailCourseViewModel_HiltModules;
import com.solrebex.moduleshop.ui.detail.course.item.ShopDetailCourseBuyNeedNowFragment_GeneratedInjector;
import com.solrebex.moduleshop.ui.detail.course.item.ShopDetailCourseCatalogFragment_GeneratedInjector;
import com.solrebex.moduleshop.ui.detail.course.item.ShopDetailCourseHandoutFragment_GeneratedInjector;
import com.solrebex.moduleshop.ui.detail.course.item.ShopDetailCourseInfoFragment_GeneratedInjector;
import com.solrebex.moduleshop.ui.home.ShopHomeFragment_GeneratedInjector;
import com.solrebex.moduleshop.ui.home.ShopHomeViewModel_HiltModules;
import com.solrebex.modulestudy.di.StudyModule;
import com.solrebex.modulestudy.ui.hot_info.HotInfoActivity_GeneratedInjector;
import com.solrebex.modulestudy.ui.hot_info.HotInfoViewModel_HiltModules;
import com.solrebex.modulestudy.ui.hot_info_detail.HotInfoDetailActivity_GeneratedInjector;
import com.solrebex.modulestudy.ui.hot_info_detail.HotInfoDetailViewModel_HiltModules;
import com.solrebex.modulestudy.ui.learning_report.LearningReportActivity_GeneratedInjector;
import com.solrebex.modulestudy.ui.learning_report.LearningReportViewModel_HiltModules;
import com.solrebex.modulestudy.ui.learning_report.detail.LearningReportDetailActivity_GeneratedInjector;
import com.solrebex.modulestudy.ui.learning_report.list.LearningReportListActivity_GeneratedInjector;
import com.solrebex.modulestudy.ui.once_day.front.OnceDayFrontActivity_GeneratedInjector;
import com.solrebex.modulestudy.ui.once_day.front.OnceDayFrontViewModel_HiltModules;
import com.solrebex.modulestudy.ui.once_day.note_list.OnceDayNoteListActivity_GeneratedInjector;
import com.solrebex.modulestudy.ui.once_day.note_list.OnceDayNoteListViewModel_HiltModules;
import com.solrebex.modulestudy.ui.once_day.note_practice.OnceDayNotePracticeActivity_GeneratedInjector;
import com.solrebex.modulestudy.ui.once_day.practice.OnceDayPracticeActivity_GeneratedInjector;
import com.solrebex.modulestudy.ui.once_day.practice.OnceDayPracticeFinishFragment_GeneratedInjector;
import com.solrebex.modulestudy.ui.once_day.practice.OnceDayPracticeFragment_GeneratedInjector;
import com.solrebex.modulestudy.ui.once_day.practice.OnceDayPracticeViewModel_HiltModules;
import com.solrebex.modulestudy.ui.once_day.practice_detail.PracticeDetailActivity_GeneratedInjector;
import com.solrebex.modulestudy.ui.once_day.practice_detail.PracticeDetailFragment_GeneratedInjector;
import com.solrebex.modulestudy.ui.once_day.practice_detail.PracticeDetailViewModel_HiltModules;
import com.solrebex.modulestudy.ui.once_day.practice_list.PracticeListActivity_GeneratedInjector;
import com.solrebex.modulestudy.ui.once_day.select_subject.OnceDaySelectSubjectActivity_GeneratedInjector;
import com.solrebex.modulestudy.ui.once_day.select_subject.OnceDaySelectSubjectViewModel_HiltModules;
import com.solrebex.modulestudy.ui.once_day.set_plan.OnceDaySetPlanActivity_GeneratedInjector;
import com.solrebex.modulestudy.ui.once_day.set_plan.OnceDaySetPlanViewModel_HiltModules;
import com.solrebex.modulestudy.ui.open_class.OpenClassActivity_GeneratedInjector;
import com.solrebex.modulestudy.ui.open_class.OpenClassViewModel_HiltModules;
import com.solrebex.modulestudy.ui.study_home.StudyHomeFragment_GeneratedInjector;
import com.solrebex.modulestudy.ui.study_home.StudyHomeViewModel_HiltModules;
import com.solrebex.moduleuser.di.UserModule;
import com.solrebex.moduleuser.ui.active_course.ActiveCourseActivity_GeneratedInjector;
import com.solrebex.moduleuser.ui.address.add.AddAddressActivity_GeneratedInjector;
import com.solrebex.moduleuser.ui.address.add.AddAddressViewModel_HiltModules;
import com.solrebex.moduleuser.ui.address.list.AddressListActivity_GeneratedInjector;
import com.solrebex.moduleuser.ui.collect.list.CollectListActivity_GeneratedInjector;
import com.solrebex.moduleuser.ui.collect.list.CollectListViewModel_HiltModules;
import com.solrebex.moduleuser.ui.feedback.FeedbackActivity_GeneratedInjector;
import com.solrebex.moduleuser.ui.feedback.FeedbackViewModel_HiltModules;
import com.solrebex.moduleuser.ui.help_center.HelpCenterListActivity_GeneratedInjector;
import com.solrebex.moduleuser.ui.help_center.HelpCenterViewModel_HiltModules;
import com.solrebex.moduleuser.ui.login.LoginViewModel_HiltModules;
import com.solrebex.moduleuser.ui.login.PasswordLoginActivity_GeneratedInjector;
import com.solrebex.moduleuser.ui.login.PhoneLoginActivity_GeneratedInjector;
import com.solrebex.moduleuser.ui.login.bind_phone.LoginBindPhoneActivity_GeneratedInjector;
import com.solrebex.moduleuser.ui.login.bind_phone.LoginBindPhoneViewModel_HiltModules;
import com.solrebex.moduleuser.ui.message.detail.MessageDetailActivity_GeneratedInjector;
import com.solrebex.moduleuser.ui.message.list.MessageListActivity_GeneratedInjector;
import com.solrebex.moduleuser.ui.mine.MineFragment_GeneratedInjector;
import com.solrebex.moduleuser.ui.mine.MineViewModel_HiltModules;
import com.solrebex.moduleuser.ui.modify_pwd.ModifyPwdActivity_GeneratedInjector;
import com.solrebex.moduleuser.ui.modify_pwd.ModifyPwdViewModel_HiltModules;
import com.solrebex.moduleuser.ui.register.RegisterActivity_GeneratedInjector;
import com.solrebex.moduleuser.ui.register.RegisterViewModel_HiltModules;
import com.solrebex.moduleuser.ui.registration_info.RegistrationInfoActivity_GeneratedInjector;
import com.solrebex.moduleuser.ui.registration_info.RegistrationInfoViewModel_HiltModules;
import com.solrebex.moduleuser.ui.sc_bi.SCBiActivity_GeneratedInjector;
import com.solrebex.moduleuser.ui.sc_bi.SCBiViewModel_HiltModules;
import com.solrebex.moduleuser.ui.setting.SettingActivity_GeneratedInjector;
import com.solrebex.moduleuser.ui.setting.SettingViewModel_HiltModules;
import com.solrebex.moduleuser.ui.user_info.ModifyUserInfoActivity_GeneratedInjector;
import com.solrebex.moduleuser.ui.user_info.UserInfoActivity_GeneratedInjector;
import com.solrebex.moduleuser.ui.user_info.UserInfoViewModel_HiltModules;
import com.solrebex.moduleweb.ui.WebActivity_GeneratedInjector;
import com.solrebex.moduleweb.ui.WebTextViewActivity_GeneratedInjector;
import com.solrebex.moduleweb.ui.WebViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class App_HiltComponents {
  /**
   * Private so the holder is never instantiated; all of its content is static declarations and
   * nothing in it reads an instance.
   */
  private App_HiltComponents() {
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-level component, one per injected fragment, reached only from its host activity's
   * ActivityC, since only ActivityC installs FragmentCBuilderModule. A fragment therefore needs an
   * activity injected through ActivityC. Installing ViewWithFragmentCBuilderModule makes
   * ViewWithFragmentC its child. Each _GeneratedInjector gives the inject method for one fragment
   * class, and a fragment not listed gets none. The two ClassHomeFragment injectors differ only by
   * package, hence one fully qualified name. FragmentEntryPoint supplies the fragment's default
   * ViewModel factory, and ViewWithFragmentComponentBuilderEntryPoint hands out the child's
   * builder.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements AnswerSheetFragment_GeneratedInjector, AnswerSheetPlusFragment_GeneratedInjector, ChoiceQuestionFragment_GeneratedInjector, FillBlankShortAnswerQuestionFragment_GeneratedInjector, FillBlankShortAnswerCanQuestionFragment_GeneratedInjector, JudgeQuestionFragment_GeneratedInjector, MaterialQuestionFragment_GeneratedInjector, MaterialCanQuestionFragment_GeneratedInjector, ClassHomeFragment_GeneratedInjector, com.solrebex.moduleclass.ui.class_home_bak.ClassHomeFragment_GeneratedInjector, CourseHomeFragment_GeneratedInjector, CourseHomeCourseFragment_GeneratedInjector, CourseHomeHandoutFragment_GeneratedInjector, CourseHomeLivingFragment_GeneratedInjector, CourseListFragment_GeneratedInjector, CourseDetailCatalogueFragment_GeneratedInjector, CourseDetailHandoutFragment_GeneratedInjector, CourseDetailInfoFragment_GeneratedInjector, CourseDetailTeacherFragment_GeneratedInjector, EvaluatingHomeFragment_GeneratedInjector, QuestionBankHomeFragment_GeneratedInjector, ShopDetailCourseBuyNeedNowFragment_GeneratedInjector, ShopDetailCourseCatalogFragment_GeneratedInjector, ShopDetailCourseHandoutFragment_GeneratedInjector, ShopDetailCourseInfoFragment_GeneratedInjector, ShopHomeFragment_GeneratedInjector, OnceDayPracticeFinishFragment_GeneratedInjector, OnceDayPracticeFragment_GeneratedInjector, PracticeDetailFragment_GeneratedInjector, StudyHomeFragment_GeneratedInjector, MineFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // FragmentComponentManager obtains this builder through ActivityC's
    // FragmentComponentBuilderEntryPoint, under the FragmentComponentBuilder type that
    // FragmentCBuilderModule binds. It binds the fragment instance and builds one FragmentC for
    // that fragment, so @FragmentScoped objects are shared only among injections into that one
    // fragment and the views built below it.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views attached directly to an activity rather than inside a fragment. It is a
   * child of ActivityC through ViewCBuilderModule, so it sees activity-level bindings but nothing
   * from any FragmentC. Like ViewWithFragmentC it has no modules or injector interfaces, and its
   * view scope is separate from that component's, so the two never share a view-scoped instance.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewComponentManager reaches this builder through ActivityC's
     * ViewComponentBuilderEntryPoint, as the ViewComponentBuilder type bound in
     * ViewCBuilderModule. It binds the view and builds one ViewC per injected view.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Built once for each Hilt ViewModel. It is a child of ActivityRetainedC, not ActivityC, so a
   * ViewModel can use retained and singleton bindings but never activity, fragment or view ones.
   * Each BindsModule adds one ViewModel class to the map HiltViewModelFactory reads through
   * ViewModelFactoriesEntryPoint. HiltWrapper_HiltViewModelFactory_ViewModelModule is the only
   * entry that is not per-ViewModel. Checked one by one, every BindsModule here has a KeyModule in
   * ActivityRetainedC's list. The factory consults that key set to decide whether to build a class
   * here, so the two lists must stay paired.
   */
  @Subcomponent(
      modules = {
          AddAddressViewModel_HiltModules.BindsModule.class,
          AddLeaveViewModel_HiltModules.BindsModule.class,
          AddQAViewModel_HiltModules.BindsModule.class,
          AddQuestionViewModel_HiltModules.BindsModule.class,
          AlbumDetailListViewModel_HiltModules.BindsModule.class,
          AlbumViewModel_HiltModules.BindsModule.class,
          AnswerRecordViewModel_HiltModules.BindsModule.class,
          AnswerReportViewModel_HiltModules.BindsModule.class,
          AssessmentReportViewModel_HiltModules.BindsModule.class,
          BookClaimDetailViewModel_HiltModules.BindsModule.class,
          BookClaimListViewModel_HiltModules.BindsModule.class,
          ChapterExerciseViewModel_HiltModules.BindsModule.class,
          ClassHomeViewModel_HiltModules.BindsModule.class,
          com.solrebex.moduleclass.ui.class_home_bak.ClassHomeViewModel_HiltModules.BindsModule.class,
          ClassLiveMoreViewModel_HiltModules.BindsModule.class,
          ClassResultViewModel_HiltModules.BindsModule.class,
          ClassScheduleViewModel_HiltModules.BindsModule.class,
          ClassTestAnswerViewModel_HiltModules.BindsModule.class,
          ClassTestListViewModel_HiltModules.BindsModule.class,
          ClockInTaskViewModel_HiltModules.BindsModule.class,
          CollectListViewModel_HiltModules.BindsModule.class,
          CollectionErrSetExaminationViewModel_HiltModules.BindsModule.class,
          CollectionErrorSetViewModel_HiltModules.BindsModule.class,
          CompleteInfoViewModel_HiltModules.BindsModule.class,
          CourseBuyViewModel_HiltModules.BindsModule.class,
          CourseDetailPlayViewModel_HiltModules.BindsModule.class,
          CourseDetailViewModel_HiltModules.BindsModule.class,
          CourseHomeViewModel_HiltModules.BindsModule.class,
          CourseListViewModel_HiltModules.BindsModule.class,
          DailyClockedViewModel_HiltModules.BindsModule.class,
          ExaminationPlusViewModel_HiltModules.BindsModule.class,
          ExaminationViewModel_HiltModules.BindsModule.class,
          FeedbackViewModel_HiltModules.BindsModule.class,
          FullScreenLivingBackViewModel_HiltModules.BindsModule.class,
          FullScreenPlayerViewModel_HiltModules.BindsModule.class,
          GuideViewModel_HiltModules.BindsModule.class,
          HandoutListViewModel_HiltModules.BindsModule.class,
          HelpCenterViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          com.solrebex.modulehome.ui.home_bak.HomeViewModel_HiltModules.BindsModule.class,
          com.solrebex.modulehome.ui.home_bak2.HomeViewModel_HiltModules.BindsModule.class,
          HotInfoDetailViewModel_HiltModules.BindsModule.class,
          HotInfoViewModel_HiltModules.BindsModule.class,
          InfoInquiryResultViewModel_HiltModules.BindsModule.class,
          InfoInquirySearchViewModel_HiltModules.BindsModule.class,
          InfoListViewModel_HiltModules.BindsModule.class,
          LearningReportViewModel_HiltModules.BindsModule.class,
          LeaveDetailViewModel_HiltModules.BindsModule.class,
          LeaveListViewModel_HiltModules.BindsModule.class,
          LivePlayerViewModel_HiltModules.BindsModule.class,
          LivingListViewModel_HiltModules.BindsModule.class,
          LoginBindPhoneViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MessageBoardAddViewModel_HiltModules.BindsModule.class,
          MessageBoardDetailViewModel_HiltModules.BindsModule.class,
          MessageBoardListViewModel_HiltModules.BindsModule.class,
          MineViewModel_HiltModules.BindsModule.class,
          ModifyPwdViewModel_HiltModules.BindsModule.class,
          OnceDayFrontViewModel_HiltModules.BindsModule.class,
          OnceDayNoteListViewModel_HiltModules.BindsModule.class,
          OnceDayPracticeViewModel_HiltModules.BindsModule.class,
          OnceDaySelectSubjectViewModel_HiltModules.BindsModule.class,
          OnceDaySetPlanViewModel_HiltModules.BindsModule.class,
          OpenClassViewModel_HiltModules.BindsModule.class,
          OrderDetailViewModel_HiltModules.BindsModule.class,
          OrderListViewModel_HiltModules.BindsModule.class,
          PdfViewerViewModel_HiltModules.BindsModule.class,
          PracticeDetailViewModel_HiltModules.BindsModule.class,
          QADetailViewModel_HiltModules.BindsModule.class,
          QAListViewModel_HiltModules.BindsModule.class,
          QuestionBankHomeViewModel_HiltModules.BindsModule.class,
          QuestionListViewModel_HiltModules.BindsModule.class,
          QuestionViewModel_HiltModules.BindsModule.class,
          RegisterViewModel_HiltModules.BindsModule.class,
          RegistrationInfoViewModel_HiltModules.BindsModule.class,
          SCBiViewModel_HiltModules.BindsModule.class,
          SchoolAndMajorViewModel_HiltModules.BindsModule.class,
          ScoreLineHistoryViewModel_HiltModules.BindsModule.class,
          SettingViewModel_HiltModules.BindsModule.class,
          ShopBuyViewModel_HiltModules.BindsModule.class,
          ShopDetailBookViewModel_HiltModules.BindsModule.class,
          ShopDetailCourseViewModel_HiltModules.BindsModule.class,
          ShopHomeViewModel_HiltModules.BindsModule.class,
          SpecialExercisesViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          StudyHomeViewModel_HiltModules.BindsModule.class,
          StudyPointViewModel_HiltModules.BindsModule.class,
          UserInfoViewModel_HiltModules.BindsModule.class,
          WebViewModel_HiltModules.BindsModule.class,
          YearRealTopicViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // HiltViewModelFactory gets this builder as ViewModelComponentBuilder, published by
    // ViewModelCBuilderModule. It passes in the per-ViewModel inputs such as the SavedStateHandle
    // and builds a fresh ViewModelC for each ViewModel it creates. As a result, @ViewModelScoped
    // objects are shared inside one ViewModel's graph and never between two ViewModels, even of
    // the same class.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-level component, a child of ActivityRetainedC through ActivityCBuilderModule. Its
   * modules attach FragmentC and ViewC as children and install Hilt's activity module and
   * default-factory module. Each _GeneratedInjector gives member injection for one activity class.
   * An unlisted activity cannot be injected, and neither can its fragments or views, which are
   * reached only from here. ActivityCreatorEntryPoint lets HiltViewModelFactory read the ViewModel
   * key set and ViewModelC builder, both inherited from ActivityRetainedC. The two builder entry
   * points hand FragmentC and ViewC builders to their managers.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements GuideActivity_GeneratedInjector, MainActivity_GeneratedInjector, SplashActivity_GeneratedInjector, ClassTestAnswerActivity_GeneratedInjector, CollectionErrSetExaminationActivity_GeneratedInjector, ExaminationActivity_GeneratedInjector, ReExaminationActivity_GeneratedInjector, ExaminationPlusActivity_GeneratedInjector, ReExaminationPlusActivity_GeneratedInjector, QRCodeScanActivity_GeneratedInjector, WxEntryActivity_GeneratedInjector, WxPayEntryActivity_GeneratedInjector, FullScreenLivingBackActivity_GeneratedInjector, FullScreenPlayerActivity_GeneratedInjector, LivePlayerActivity_GeneratedInjector, BookClaimDetailActivity_GeneratedInjector, BookClaimListActivity_GeneratedInjector, ClassLiveMoreActivity_GeneratedInjector, ClassResultActivity_GeneratedInjector, ClassScheduleActivity_GeneratedInjector, ClassTestListActivity_GeneratedInjector, CourseDetailPlayActivity_GeneratedInjector, CourseDetailLiveActivity_GeneratedInjector, CourseDetailLivePlaybackActivity_GeneratedInjector, CourseHomeActivity_GeneratedInjector, TeacherDetailActivity_GeneratedInjector, CourseDetailActivity_GeneratedInjector, HandoutListActivity_GeneratedInjector, AddLeaveActivity_GeneratedInjector, LeaveDetailActivity_GeneratedInjector, LeaveListActivity_GeneratedInjector, MessageBoardAddActivity_GeneratedInjector, MessageBoardDetailActivity_GeneratedInjector, MessageBoardListActivity_GeneratedInjector, PdfViewerActivity_GeneratedInjector, AddQAActivity_GeneratedInjector, QADetailActivity_GeneratedInjector, QAListActivity_GeneratedInjector, ClassMeetingListActivity_GeneratedInjector, ClockInTaskActivity_GeneratedInjector, DailyClockInActivity_GeneratedInjector, DailyClockedActivity_GeneratedInjector, DailyClockPlayVideoActivity_GeneratedInjector, InfoDetailActivity_GeneratedInjector, InfoListActivity_GeneratedInjector, LivingListActivity_GeneratedInjector, AddQuestionActivity_GeneratedInjector, QuestionDetailActivity_GeneratedInjector, QuestionListActivity_GeneratedInjector, StudyPointActivity_GeneratedInjector, UploadHomeworkActivity_GeneratedInjector, CompleteInfoActivity_GeneratedInjector, InfoInquiryResultActivity_GeneratedInjector, SchoolAndMajorActivity_GeneratedInjector, ScoreLineHistoryActivity_GeneratedInjector, InfoInquirySearchActivity_GeneratedInjector, BuyFailureActivity_GeneratedInjector, BuySuccessActivity_GeneratedInjector, CourseBuyActivity_GeneratedInjector, OrderDetailActivity_GeneratedInjector, OrderListActivity_GeneratedInjector, ShopBuyActivity_GeneratedInjector, AlbumActivity_GeneratedInjector, AlbumDetailListActivity_GeneratedInjector, AnswerRecordActivity_GeneratedInjector, AnswerReportActivity_GeneratedInjector, AssessmentReportActivity_GeneratedInjector, ChapterExerciseActivity_GeneratedInjector, CollectionErrorSetActivity_GeneratedInjector, AdmissionListActivity_GeneratedInjector, MyGradesActivity_GeneratedInjector, WeekScoreDetailActivity_GeneratedInjector, UploadWeekScoreActivity_GeneratedInjector, QuestionBankHomeActivity_GeneratedInjector, SpecialExercisesActivity_GeneratedInjector, YearRealTopicActivity_GeneratedInjector, ShopDetailBookActivity_GeneratedInjector, ShopDetailCourseActivity_GeneratedInjector, HotInfoActivity_GeneratedInjector, HotInfoDetailActivity_GeneratedInjector, LearningReportActivity_GeneratedInjector, LearningReportDetailActivity_GeneratedInjector, LearningReportListActivity_GeneratedInjector, OnceDayFrontActivity_GeneratedInjector, OnceDayNoteListActivity_GeneratedInjector, OnceDayNotePracticeActivity_GeneratedInjector, OnceDayPracticeActivity_GeneratedInjector, PracticeDetailActivity_GeneratedInjector, PracticeListActivity_GeneratedInjector, OnceDaySelectSubjectActivity_GeneratedInjector, OnceDaySetPlanActivity_GeneratedInjector, OpenClassActivity_GeneratedInjector, ActiveCourseActivity_GeneratedInjector, AddAddressActivity_GeneratedInjector, AddressListActivity_GeneratedInjector, CollectListActivity_GeneratedInjector, FeedbackActivity_GeneratedInjector, HelpCenterListActivity_GeneratedInjector, PasswordLoginActivity_GeneratedInjector, PhoneLoginActivity_GeneratedInjector, LoginBindPhoneActivity_GeneratedInjector, MessageDetailActivity_GeneratedInjector, MessageListActivity_GeneratedInjector, ModifyPwdActivity_GeneratedInjector, RegisterActivity_GeneratedInjector, RegistrationInfoActivity_GeneratedInjector, SCBiActivity_GeneratedInjector, SettingActivity_GeneratedInjector, ModifyUserInfoActivity_GeneratedInjector, UserInfoActivity_GeneratedInjector, WebActivity_GeneratedInjector, WebTextViewActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // ActivityComponentManager gets this builder through ActivityRetainedC's
    // ActivityComponentBuilderEntryPoint, binds the Activity instance and builds one ActivityC per
    // activity object. A recreated activity gets a new ActivityC and new @ActivityScoped objects,
    // while the parent ActivityRetainedC and its scoped objects are reused.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component that survives an activity's configuration changes, a child of SingletonC through
   * ActivityRetainedCBuilderModule. Its ActivityCBuilderModule and ViewModelCBuilderModule make it
   * the common parent of the activity's ActivityC objects and of every ViewModelC built below it.
   * AnswerModule, ClassModule, PayModule, PlayerModule, QuestionBankModule, StudyModule and
   * UserModule are installed here, so their bindings reach activities, fragments, views and
   * ViewModels, but not SingletonC or ServiceC. Each KeyModule adds one class to the ViewModel key
   * set, keyed by class, so the three HomeViewModel classes in different packages stay distinct.
   */
  @Subcomponent(
      modules = {
          AddAddressViewModel_HiltModules.KeyModule.class,
          AddLeaveViewModel_HiltModules.KeyModule.class,
          AddQAViewModel_HiltModules.KeyModule.class,
          AddQuestionViewModel_HiltModules.KeyModule.class,
          AlbumDetailListViewModel_HiltModules.KeyModule.class,
          AlbumViewModel_HiltModules.KeyModule.class,
          AnswerModule.class,
          AnswerRecordViewModel_HiltModules.KeyModule.class,
          AnswerReportViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AssessmentReportViewModel_HiltModules.KeyModule.class,
          BookClaimDetailViewModel_HiltModules.KeyModule.class,
          BookClaimListViewModel_HiltModules.KeyModule.class,
          ChapterExerciseViewModel_HiltModules.KeyModule.class,
          ClassHomeViewModel_HiltModules.KeyModule.class,
          com.solrebex.moduleclass.ui.class_home_bak.ClassHomeViewModel_HiltModules.KeyModule.class,
          ClassLiveMoreViewModel_HiltModules.KeyModule.class,
          ClassModule.class,
          ClassResultViewModel_HiltModules.KeyModule.class,
          ClassScheduleViewModel_HiltModules.KeyModule.class,
          ClassTestAnswerViewModel_HiltModules.KeyModule.class,
          ClassTestListViewModel_HiltModules.KeyModule.class,
          ClockInTaskViewModel_HiltModules.KeyModule.class,
          CollectListViewModel_HiltModules.KeyModule.class,
          CollectionErrSetExaminationViewModel_HiltModules.KeyModule.class,
          CollectionErrorSetViewModel_HiltModules.KeyModule.class,
          CompleteInfoViewModel_HiltModules.KeyModule.class,
          CourseBuyViewModel_HiltModules.KeyModule.class,
          CourseDetailPlayViewModel_HiltModules.KeyModule.class,
          CourseDetailViewModel_HiltModules.KeyModule.class,
          CourseHomeViewModel_HiltModules.KeyModule.class,
          CourseListViewModel_HiltModules.KeyModule.class,
          DailyClockedViewModel_HiltModules.KeyModule.class,
          ExaminationPlusViewModel_HiltModules.KeyModule.class,
          ExaminationViewModel_HiltModules.KeyModule.class,
          FeedbackViewModel_HiltModules.KeyModule.class,
          FullScreenLivingBackViewModel_HiltModules.KeyModule.class,
          FullScreenPlayerViewModel_HiltModules.KeyModule.class,
          GuideViewModel_HiltModules.KeyModule.class,
          HandoutListViewModel_HiltModules.KeyModule.class,
          HelpCenterViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          com.solrebex.modulehome.ui.home_bak.HomeViewModel_HiltModules.KeyModule.class,
          com.solrebex.modulehome.ui.home_bak2.HomeViewModel_HiltModules.KeyModule.class,
          HotInfoDetailViewModel_HiltModules.KeyModule.class,
          HotInfoViewModel_HiltModules.KeyModule.class,
          InfoInquiryResultViewModel_HiltModules.KeyModule.class,
          InfoInquirySearchViewModel_HiltModules.KeyModule.class,
          InfoListViewModel_HiltModules.KeyModule.class,
          LearningReportViewModel_HiltModules.KeyModule.class,
          LeaveDetailViewModel_HiltModules.KeyModule.class,
          LeaveListViewModel_HiltModules.KeyModule.class,
          LivePlayerViewModel_HiltModules.KeyModule.class,
          LivingListViewModel_HiltModules.KeyModule.class,
          LoginBindPhoneViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MessageBoardAddViewModel_HiltModules.KeyModule.class,
          MessageBoardDetailViewModel_HiltModules.KeyModule.class,
          MessageBoardListViewModel_HiltModules.KeyModule.class,
          MineViewModel_HiltModules.KeyModule.class,
          ModifyPwdViewModel_HiltModules.KeyModule.class,
          OnceDayFrontViewModel_HiltModules.KeyModule.class,
          OnceDayNoteListViewModel_HiltModules.KeyModule.class,
          OnceDayPracticeViewModel_HiltModules.KeyModule.class,
          OnceDaySelectSubjectViewModel_HiltModules.KeyModule.class,
          OnceDaySetPlanViewModel_HiltModules.KeyModule.class,
          OpenClassViewModel_HiltModules.KeyModule.class,
          OrderDetailViewModel_HiltModules.KeyModule.class,
          OrderListViewModel_HiltModules.KeyModule.class,
          PayModule.class,
          PdfViewerViewModel_HiltModules.KeyModule.class,
          PlayerModule.class,
          PracticeDetailViewModel_HiltModules.KeyModule.class,
          QADetailViewModel_HiltModules.KeyModule.class,
          QAListViewModel_HiltModules.KeyModule.class,
          QuestionBankHomeViewModel_HiltModules.KeyModule.class,
          QuestionBankModule.class,
          QuestionListViewModel_HiltModules.KeyModule.class,
          QuestionViewModel_HiltModules.KeyModule.class,
          RegisterViewModel_HiltModules.KeyModule.class,
          RegistrationInfoViewModel_HiltModules.KeyModule.class,
          SCBiViewModel_HiltModules.KeyModule.class,
          SchoolAndMajorViewModel_HiltModules.KeyModule.class,
          ScoreLineHistoryViewModel_HiltModules.KeyModule.class,
          SettingViewModel_HiltModules.KeyModule.class,
          ShopBuyViewModel_HiltModules.KeyModule.class,
          ShopDetailBookViewModel_HiltModules.KeyModule.class,
          ShopDetailCourseViewModel_HiltModules.KeyModule.class,
          ShopHomeViewModel_HiltModules.KeyModule.class,
          SpecialExercisesViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          StudyHomeViewModel_HiltModules.KeyModule.class,
          StudyModule.class,
          StudyPointViewModel_HiltModules.KeyModule.class,
          UserInfoViewModel_HiltModules.KeyModule.class,
          UserModule.class,
          WebViewModel_HiltModules.KeyModule.class,
          YearRealTopicViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // ActivityRetainedComponentManager fetches this builder from SingletonC and builds one
    // ActivityRetainedC per activity, keeping it across that activity's recreation. The lifecycle
    // entry point on this component, together with
    // HiltWrapper_ActivityRetainedComponentManager_LifecycleModule in its module list, gives the
    // manager the ActivityRetainedLifecycle it uses to signal the end of the retained scope.
    // HiltWrapper_SavedStateHandleModule brings Hilt's saved-state bindings into this graph.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * ServiceComponentManager obtains this builder through SingletonC's
     * ServiceComponentBuilderEntryPoint, as the ServiceComponentBuilder type bound in
     * ServiceCBuilderModule. It binds the Service instance and builds that service's component.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Publishes the concrete builder under Hilt's ViewWithFragmentComponentBuilder type, which is
     * what FragmentC's ViewWithFragmentComponentBuilderEntryPoint returns. Without this binding
     * that entry point would have nothing to return, and Dagger would reject the graph.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed only in ActivityC, so ActivityC is FragmentC's sole parent. Every injected
   * fragment's component therefore hangs off the component of the activity hosting it.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Maps FragmentC.Builder to FragmentComponentBuilder, the return type of ActivityC's
     * FragmentComponentBuilderEntryPoint that FragmentComponentManager calls. Without it the entry
     * point has no binding and the graph fails to resolve.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed only in ActivityC, making ViewC a child of the activity component. Views built this
   * way see activity-level bindings but never a fragment's.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Maps ViewC.Builder to ViewComponentBuilder, the type ViewComponentManager requests through
     * ActivityC's ViewComponentBuilderEntryPoint. That is the only route by which a view attached
     * to an activity gets its component.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, not ActivityC. This is the line that makes ViewModelC a child
   * of the retained component, so a ViewModel's graph never holds a reference to a particular
   * Activity instance that may be recreated.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Maps ViewModelC.Builder to ViewModelComponentBuilder. ActivityC's ActivityCreatorEntryPoint
     * can return it because ActivityC inherits this binding from ActivityRetainedC.
     * HiltViewModelFactory then uses it to build one ViewModelC per ViewModel.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which makes ActivityC its child. Every activity component is
   * therefore built from a retained component, and every activity can see the feature modules
   * installed there.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Maps ActivityC.Builder to ActivityComponentBuilder, the return type of ActivityRetainedC's
     * ActivityComponentBuilderEntryPoint. ActivityComponentManager reads that entry point when an
     * activity first asks for its component.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, which makes ActivityRetainedC a direct child of the root. Everything
   * below it can therefore inject singleton-level bindings, such as the application context from
   * ApplicationContextModule.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Maps ActivityRetainedC.Builder to ActivityRetainedComponentBuilder, which SingletonC exposes
     * through
     * HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint.
     * This is the first step down from the root for every activity and ViewModel.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, which makes ServiceC a direct child of the root and a sibling of
   * ActivityRetainedC. Services and activities therefore share only singleton-level bindings.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Maps ServiceC.Builder to ServiceComponentBuilder, the type SingletonC's
     * ServiceComponentBuilderEntryPoint returns to ServiceComponentManager. Without it no service
     * could obtain a component.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }
}
