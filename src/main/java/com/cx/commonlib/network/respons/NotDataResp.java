/*
 * Declares no members, so it holds only what BaseRespons declares.
 */
package com.cx.commonlib.network.respons;

public class NotDataResp extends BaseRespons {
}
