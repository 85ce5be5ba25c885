package com.taldavel.karyakarta.ui.login

/** A login answer (LoginResponse with its LoginData) as the server sends it for an onboarded captain. */
fun loginJson(mobileVerified: Boolean = true) = """{"success":true,"status":200,"message":"ok","data":{
  "Authorization":"access-1","refresh_token":"refresh-1","id":7,"employee_code":"E7","name":"Asha",
  "mobile":"9876543210","email":"asha@example.com","branch":"Pune","region":"West","lang":"en","gender":2,
  "mobile_verified":$mobileVerified,"onboarded":1,"form_locked":false,"is_parabanking_captain":false,"is_dsh_user":0,
  "should_proceed_to_payment":false,"is_senior_captain":false,"purchasable_plan_id":0,"is_bde":false,
  "is_senior_bde":false,"can_select_branch":false,"captainRegistration":"crown"}}"""
