package pellevan.saykit.core

/** The ad loader that LoaderContextProvider and AdsServices hand out; nothing calls a member on it. */
interface AdLoader
