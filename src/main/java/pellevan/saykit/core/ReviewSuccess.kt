package pellevan.saykit.core

/** The review launcher's answer when the in-app review flow completed. */
class ReviewSuccess
