/*
 * Lists the push messaging backends, and PushRepositoryImpl fixes its choice at GOOGLE.
 */
package com.dravotra.push

enum class MessagingService {
    GOOGLE,
    HUAWEI
}
