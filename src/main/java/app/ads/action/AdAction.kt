package app.ads.action

/**
 * What an ad reports: Show when it is on screen, Open when it has closed and the app is open
 * again, Closed when no ad was ready and none was shown, Failed when it could not load.
 */
enum class AdAction { Show, Open, Closed, Failed }
