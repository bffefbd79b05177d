/*
 * Three log levels; declaration order fixes their ordinal and compareTo ordering.
 */
package com.shopify.checkoutsheetkit

enum class LogLevel {
    DEBUG,
    WARN,
    ERROR,
}
