package unnamed

/** A tag's kind: a photo, a voice note or a link. */
enum class SourceType { PHOTO, VOICE, LINK }
