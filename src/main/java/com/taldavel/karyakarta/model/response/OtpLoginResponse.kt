/*
 * Declares an empty class with no properties, so it carries no parsed fields.
 */
package com.taldavel.karyakarta.model.response

class OtpLoginResponse
