package start

/** The home's area popup answered as a user does (an area, its exam type, 提交): the tabs lie under it until then. */
fun Device.answerAreaPopup(): Device = tap("广东").tap("理工类").tap("slCommit")

/** A first start past the splash, the home's area popup answered. */
fun firstStart(): Device = Device().launch().tap("mTvSplashJump").answerAreaPopup()
