/*
 * Declares no properties, so it keeps no order meta values.
 */
package com.alnovia.alnovia.payment.bean

class OrderMeta
