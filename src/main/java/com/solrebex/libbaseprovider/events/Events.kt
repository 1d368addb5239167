package com.solrebex.libbaseprovider.events

// 跨页面事件（经 drake Channel 的 sendEvent/receiveEvent 传递）

/** 答题卡点击交卷 */
class CommitQuestion

/** 周测成绩上传后关闭详情页 */
class FinishWeekScoreDetailActivity

/** 退出登录 */
class LogOut

/** 首页显示通知 */
class MainShowNoticeEvent

/** 每日一练：继续学习 / 完成 / 下一题 */
class OnceDayPracticeContinueStudy

class OnceDayPracticeFinish

class OnceDayPracticeNext

/** 订单已确认 */
class OrderConfirm

/** 答题卡跳到第 [pagePosition] 题 */
class QuestionJumpPage(val pagePosition: Int)

/** 第 [currentPosition] 题已答，翻到下一题 */
class QuestionNextPage(val currentPosition: Int)

/** 错题集重新查看 */
class ReLookCollectionErrSetQuestion

class RefreshClassTestList

class RefreshClockInTaskData

/** 刷新课程首页并选中第 [tag] 个标签 */
class RefreshCourseHomeData(val tag: Int = 0)

class RefreshHomeData

class RefreshLeaveList

class RefreshOnceDayFront

class RefreshQAList

class RefreshQuestionListData

/** 微信支付结果，[errCode] 为 BaseResp.ErrCode 的值 */
class WechatPayEvent(val errCode: Int)
