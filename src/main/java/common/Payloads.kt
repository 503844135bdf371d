package common

const val PAYLOAD_CHECKED = "PAYLOAD_CHECKED"
