package com.zenlano.myphone;

public final class R {
  private R() {}
}
