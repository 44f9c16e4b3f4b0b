/*
 * A fixed set of payment options, each pairing a label, a subtitle and an icon with a short badge
 * tag.
 */
package com.syretro.customer.ui.ordering

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalance
import androidx.compose.material.icons.filled.CreditCard
import androidx.compose.material.icons.filled.MeetingRoom
import androidx.compose.material.icons.filled.Payments
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Ordinals follow declaration order, so values() lists UPI first and ROOM last, and reordering
 * these lines changes that order.
 */
enum class PaymentMethod(val label: String, val subtitle: String, val icon: ImageVector, val tag: String) {
    UPI("Instant UPI", "Google Pay, PhonePe, Paytm, QR", Icons.Default.AccountBalance, "RECOMMENDED"),
    CARD("Credit / Debit Card", "Visa, Mastercard, RuPay", Icons.Default.CreditCard, "SECURE 3DS"),
    CASH("Cash / Pay at Counter", "Pay when food is delivered", Icons.Default.Payments, "PAY LATER"),
    ROOM("Room Charge", "Bill to Room 402 / Table Account", Icons.Default.MeetingRoom, "HOTEL GUEST"),
}
