/*
 * Empty class with no fields or methods; its instances carry no data.
 */
package com.weldemex.zhixiang.core.bean.certificate;

public class CertificateRecordDetail {
}
