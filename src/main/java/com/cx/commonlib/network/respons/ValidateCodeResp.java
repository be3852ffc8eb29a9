/*
 * Adds nothing to BaseRespons; it only gives this response a type of its own.
 */
package com.cx.commonlib.network.respons;

public class ValidateCodeResp extends BaseRespons {
}
