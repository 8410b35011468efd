package com.evnevo.security

/**
 * The release line the app was built for; set once by the application at start.
 */
enum class Flavor {
    PROD
}
