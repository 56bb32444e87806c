/*
 * Shared state and helper routines for a B4A-based Android app that reads its records from an
 * SQLite database. Static fields, set up by process_globals, hold the database connection, display
 * sizes, selected record ids, calendar values, section expand flags and a settings record.
 * readsetting loads that record from Setting.ini and writesetting stores it back in the same
 * 22-line order. The helpers convert SQL date and time text to display formats and back, format
 * amounts, look up names and pictures by id through the shared connection, measure and shorten
 * text, and build HTML pages and button backgrounds. They also start phone, mail, browser and
 * navigation activities; the date and time converters change the shared DateTime formats as a side
 * effect, so later DateTime.Date or DateTime.Time calls print in whichever format the last
 * converter left.
 */
package de.selrelia.fzplus;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

public class globalcodes {
	private static globalcodes mostCurrent = new globalcodes();
	public static String _appname = "";
	public static String _appversion = "";
	public static String _copyright = "";
	/**
	 * Shared database connection, created but not opened in process_globals. Every lookup and
	 * picture loader here calls ExecQuery2 on it directly, so it has to be opened on the database
	 * file before any of them runs.
	 */
	public static SQL _fsql = null;
	public static String _fdbfilename = "";
	public static String _waehrung = "";
	/**
	 * _fontscale is the divisor in getsettingstextsize; it starts at 0 in process_globals and has
	 * to be set to a nonzero value before that method is used.
	 */
	public static double _fontscale = 0;
	public static int _ftextsize = 0;
	/**
	 * _toobarheight sizes the square day button in setnowbuttonimages, and _toobartextsize is the
	 * base pixel font size of the generated HTML pages; both start at 0 in process_globals.
	 */
	public static int _toobarheight = 0;
	public static int _toobartextsize = 0;
	public static String _activefahrzeugid = "";
	public static String _activekontaktid = "";
	public static String _activeterminid = "";
	public static int _laststartsite = 0;
	public static boolean _isfirstappstart = false;
	public static int _calendarmode = 0;
	public static int _calendarday = 0;
	public static int _calendarmonth = 0;
	public static int _calendaryear = 0;
	public static List _holidayslist = null;
	/**
	 * Day names from Monday at index 0 to Sunday at index 6, as filled in process_globals;
	 * _shortdaynames keeps the same order.
	 */
	public static String[] _longdaynames = null;
	public static String[] _shortdaynames = null;
	/**
	 * Settings record filled by readsetting and written back by writesetting. process_globals
	 * creates it with Java default field values, and readsetting does not set its IsInitialized
	 * field.
	 */
	public static _settingstyp _settingsdata = null;
	/**
	 * Expanded or collapsed state of detail sections; process_globals starts all of them expanded
	 * except the three _expandausstattung flags.
	 */
	public static boolean _expandabmessungen = false;
	public static boolean _expandmotor = false;
	public static boolean _expandutermine = false;
	public static boolean _expandbemerkungen1 = false;
	public static boolean _expandausstattung1 = false;
	public static boolean _expandausstattung2 = false;
	public static boolean _expandausstattung3 = false;
	public static boolean _expandhandy = false;
	public static boolean _expandpersonen = false;
	public static boolean _expandwerkstatt = false;
	public static boolean _expandversicherung = false;
	public static boolean _expandbemerkungen2 = false;
	public static boolean _expandadresse = false;
	public static boolean _expandkontakt = false;
	public static boolean _expandbemerkungen3 = false;
	/**
	 * Password handed to B4XEncryption by both encryptstring and decryptstring; a round trip
	 * returns the original text only when both calls see the same value.
	 */
	public static String _empassword = "";

	public Common __c = null;
	public dateutils _dateutils = null;
	public main _main = null;
	public holidays _holidays = null;
	public starter _starter = null;

	/**
	 * Static code module: there is no instance to hand out, so this always throws.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

	/**
	 * Settings record with one field per Setting.ini line besides IsInitialized; readsetting and
	 * writesetting both use the declaration order here, from Password through StampHide, which
	 * makes 22 lines.
	 */
	public static class _settingstyp {
		public boolean IsInitialized;
		public String Password;
		public boolean Protection;
		public int TextSize;
		public boolean ColorLines;
		public boolean KlickMenu;
		public boolean ShowBild;
		public boolean ShowLeasing;
		public boolean SortKFZ;
		public boolean KlickKontakteMenu;
		public boolean ShowFoto;
		public boolean SortKontakte;
		public int StateIndex;
		public boolean ShowHolidays;
		public boolean ShowHolidaysNames;
		public boolean FillSaturday;
		public boolean FillSunday;
		public boolean FillHoliday;
		public boolean FillToday;
		public boolean TodayFrame;
		public boolean TerminColor;
		public boolean OnlyStartTime;
		public boolean StampHide;

		/**
		 * Resets every field to false, 0 or "" and marks the record initialized. These zero values
		 * differ from the defaults readsetting applies when Setting.ini is missing, such as
		 * TextSize 1 and most display flags on.
		 */
		public void Initialize() {
			IsInitialized = true;
			Password = "";
			Protection = false;
			TextSize = 0;
			ColorLines = false;
			KlickMenu = false;
			ShowBild = false;
			ShowLeasing = false;
			SortKFZ = false;
			KlickKontakteMenu = false;
			ShowFoto = false;
			SortKontakte = false;
			StateIndex = 0;
			ShowHolidays = false;
			ShowHolidaysNames = false;
			FillSaturday = false;
			FillSunday = false;
			FillHoliday = false;
			FillToday = false;
			TodayFrame = false;
			TerminColor = false;
			OnlyStartTime = false;
			StampHide = false;
		}

		@Override
		public String toString() {
			// Gives a field-by-field text form built by the B4A runtime.
			return BA.TypeToString(this, false);
		}
	}
	/**
	 * Dials through the system phone app: PhoneCalls.Call builds the intent, which is started from
	 * the process context when one exists and from the given BA otherwise, the same choice each
	 * activity start in this module makes. The returned empty string carries no result.
	 */
	public static String _callphonenumber(final BA ba, String _phonenumber) throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneCalls _call = new anywheresoftware.b4a.phone.Phone.PhoneCalls();
anywheresoftware.b4a.keywords.Common.StartActivity(ba.processBA == null ? ba : (ba.processBA),anywheresoftware.b4a.phone.Phone.PhoneCalls.Call(_phonenumber));
return "";
}
/**
 * Decodes a database blob as UTF-8 text over its full length; the name lookups below read their
 * text columns this way.
 */
public static String _convertutf8(final BA ba, byte[] _b) throws Exception{
// An empty blob returns "" without decoding.
if (_b.length>0) { 
if (true) return anywheresoftware.b4a.keywords.Common.BytesToString(_b,(int) (0),_b.length,"UTF8");
 }else {
if (true) return "";
 };
return "";
}
/**
 * Returns a new mutable bitmap of at most _width × _height holding _bitmap scaled with its aspect
 * ratio kept. The longer side is fitted to the target and the other side follows proportionally,
 * rounded. With _background set, the new bitmap is filled near-white before the source is drawn.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _createscaledbitmap(final BA ba, anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap,int _width,int _height,boolean _background) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cs = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rcdest = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp2 = null;
int _bmpwidth = 0;
int _bmpheight = 0;
_cs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_rcdest = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_bmp2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpwidth = 0;
_bmpheight = 0;
// keep the aspect ratio; bitmaps smaller than the target are not enlarged
if (_bitmap.getWidth()<_width && _bitmap.getHeight()<_height) { 
_bmpwidth = _bitmap.getWidth();
_bmpheight = _bitmap.getHeight();
 }else {
if (_bitmap.getWidth()==_bitmap.getHeight()) { 
// Square source: fitted to the target width. Example 300 × 300 into 100 × 80: height =
// round(300*100/300) = 100, giving 100 × 100 here, which the clamp below cuts to 100 × 80.
_bmpheight = (int) (anywheresoftware.b4a.keywords.Common.Round((int) (_bitmap.getHeight()*_width)/(double)_bitmap.getWidth()));
_bmpwidth = _width;
 }else if(_bitmap.getWidth()>_bitmap.getHeight()) { 
// Wider source: width set to the target width. Example 400 × 200 into 100 × 100: height =
// round(200*100/400) = 50, result 100 × 50.
_bmpheight = (int) (anywheresoftware.b4a.keywords.Common.Round((int) (_bitmap.getHeight()*_width)/(double)_bitmap.getWidth()));
_bmpwidth = _width;
 }else if(_bitmap.getWidth()<_bitmap.getHeight()) { 
// Taller source: height set to the target height. Example 80 × 300 into 100 × 100: width =
// round(80*100/300) = round(26.67) = 27, result 27 × 100.
_bmpwidth = (int) (anywheresoftware.b4a.keywords.Common.Round((int) (_bitmap.getWidth()*_height)/(double)_bitmap.getHeight()));
_bmpheight = _height;
 };
 };
// Clamps both sides to the target. This only changes the size when the proportional side exceeds
// its limit, as in the square example, and the drawing then stretches the source into the clamped
// rectangle.
_bmpwidth = (int) (anywheresoftware.b4a.keywords.Common.Min(_bmpwidth,_width));
_bmpheight = (int) (anywheresoftware.b4a.keywords.Common.Min(_bmpheight,_height));
_rcdest.Initialize((int) (0),(int) (0),_bmpwidth,_bmpheight);
_bmp2.InitializeMutable(_bmpwidth,_bmpheight);
_cs.Initialize2((android.graphics.Bitmap)(_bmp2.getObject()));
if (_background) { 
// The near-white fill stays visible where a transparent source bitmap does not cover the result.
_cs.DrawColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250)));
 };
// A null source rectangle draws the whole source bitmap, scaled into _rcdest.
_cs.DrawBitmap((android.graphics.Bitmap)(_bitmap.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),_rcdest.getObject());
if (true) return _bmp2;
return null;
}
/**
 * Formats a numeric string as an amount with two decimals and a decimal comma, optionally with one
 * dot as thousands separator. Any parse or format failure returns "0,00" and stores the exception
 * as the last exception of the process.
 */
public static String _currencystring(final BA ba, String _amount,boolean _seperator2) throws Exception{
String _s = "";
String _ret = "";
int _m = 0;
int _i = 0;
try { 
_s = anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(Double.parseDouble(_amount)),(int) (0),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False);
// Puts back the leading zero that a minimum of 0 integer digits leaves out, so ".50" becomes
// "0.50".
if (_s.startsWith(".")) { 
_s = "0"+_s;};
// Switches to the decimal comma; no other dot exists yet because grouping is off.
_s = _s.replace(".",",");
if (_seperator2==anywheresoftware.b4a.keywords.Common.True) { 
// a single thousands separator three digits before the decimal comma, when more than three digits
// (the minus sign not counted) stand before it
_m = _s.indexOf(",");
if (_m-(_s.startsWith("-") ? 1 : 0)>3) { 
_ret = "";
{
final int step7 = 1;
final int limit7 = (int) (_s.length()-1);
_i = (int) (0) ;
// Copies character by character and inserts "." just before index _m-3. Example "1234,50": _m = 4,
// so the dot goes before index 1, giving "1.234,50"; "-1234,50": _m = 5, dot before index 2,
// giving "-1.234,50". "999,00" has _m = 3 and keeps no separator.
for (;_i <= limit7 ;_i = _i + step7 ) {
if (_i==_m-3) { 
_ret = _ret+".";};
_ret = _ret+BA.ObjectToString(_s.charAt(_i));
 }
};
 }else {
_ret = _s;
 };
 }else {
_ret = _s;
 };
if (true) return _ret;
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
// Reached for input that Double.parseDouble rejects, such as "" or "abc", and for null.
if (true) return "0,00";
 };
return "";
}
/**
 * Returns the longest prefix of _text whose measured width at _size in _font is strictly less than
 * _width, and "" for blank text. The 20 × 20 bitmap only provides a canvas to measure on; nothing
 * is drawn.
 */
public static String _cuttext(final BA ba, String _text,float _size,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font,int _width) throws Exception{
String _retval = "";
String _ziel = "";
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
int _w = 0;
_retval = "";
_ziel = "";
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_w = 0;
if ((_text.trim()).equals("") == false) { 
_bmp.InitializeMutable((int) (20),(int) (20));
_c.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
// An uninitialized font wrapper is set to the default typeface in place, so the caller's wrapper
// object changes as well.
if (_font.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_font.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT));};
_w = 0;
// shorten the text until it fits into the given width
{
final double step5 = -1;
final double limit5 = (double) (0);
_w = (int) (_text.length()) ;
// Tries prefixes from the full text down to length 0 and stops at the first that fits, one
// measurement per removed character. The empty prefix measures 0, so any positive _width ends with
// at least ""; with _width at or below 0 nothing fits and "" is returned.
for (;_w >= limit5 ;_w = (int)(_w + step5)) {
_ziel = _text.substring((int) (0),_w);
if (_c.MeasureStringWidth(_ziel,(android.graphics.Typeface)(_font.getObject()),_size)<_width) { 
_retval = _ziel;
if (true) break;
 };
 }
};
 }else {
_retval = "";
 };
if (true) return _retval;
return "";
}
/**
 * Adding each instant's time-zone offset turns both into local time, so a daylight-saving switch
 * between the two dates does not shift the count by an hour.
 */
public static int _daysbetweendates(final BA ba, long _d1,long _d2) throws Exception{
// Whole days are taken as floor of local-time milliseconds / 86,400,000. Example: 36 hours gives 1, and minus
// 36 hours gives -2.
if (true) return (int) (anywheresoftware.b4a.keywords.Common.Floor((_d2-_d1+java.util.TimeZone.getDefault().getOffset(_d2)-java.util.TimeZone.getDefault().getOffset(_d1))/(double)(24*60*60*1000)));
return 0;
}
/**
 * Inverse of encryptstring: the Base64 text is decoded to bytes, decrypted with _empassword and
 * read as UTF-8. An empty string returns "" without decoding.
 */
public static String _decryptstring(final BA ba, String _s) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
if ((_s).equals("")) { 
if (true) return "";};
_su = new anywheresoftware.b4a.objects.StringUtils();
if (true) return _decrypttext(ba,_su.DecodeBase64(_s),_empassword);
return "";
}
/**
 * Decrypts with B4XEncryption under the given password and reads the plain bytes as UTF-8;
 * decryptstring calls it with _empassword.
 */
public static String _decrypttext(final BA ba, byte[] _text,String _password) throws Exception{
anywheresoftware.b4a.object.B4XEncryption _enc = null;
byte[] _b = null;
_enc = new anywheresoftware.b4a.object.B4XEncryption();
_b = new byte[(int) (0)];
;
_b = _enc.Decrypt(_text,_password);
if (true) return anywheresoftware.b4a.keywords.Common.BytesToString(_b,(int) (0),_b.length,"utf8");
return "";
}
/**
 * Draws the up or down expand arrow from the assets into the rectangle from (_left, _top) to
 * (_right, _bottom) on a canvas bound to _label.
 */
public static String _drawexpandimage(final BA ba, anywheresoftware.b4a.objects.LabelWrapper _label,int _left,int _top,int _right,int _bottom,boolean _up) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_c.Initialize((android.view.View)(_label.getObject()));
if (_up) { 
_bmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"expand_up.png");
 }else {
_bmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"expand_down.png");
 };
_r.Initialize(_left,_top,_right,_bottom);
_c.DrawBitmap((android.graphics.Bitmap)(_bmp.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),_r.getObject());
return "";
}
/**
 * Same as drawexpandimage but with any asset file named by _image; the file is loaded again on
 * every call.
 */
public static String _drawlabelimage(final BA ba, anywheresoftware.b4a.objects.LabelWrapper _label,int _left,int _top,int _right,int _bottom,String _image) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_c.Initialize((android.view.View)(_label.getObject()));
_bmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_image);
_r.Initialize(_left,_top,_right,_bottom);
_c.DrawBitmap((android.graphics.Bitmap)(_bmp.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),_r.getObject());
return "";
}
/**
 * Encrypts the UTF-8 bytes of _s with _empassword and returns them as Base64 text, so the result
 * can be kept as a string; decryptstring reverses it. An empty string stays "" and is not
 * encrypted.
 */
public static String _encryptstring(final BA ba, String _s) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
if ((_s).equals("")) { 
if (true) return "";};
_su = new anywheresoftware.b4a.objects.StringUtils();
if (true) return _su.EncodeBase64(_encrypttext(ba,_s,_empassword));
return "";
}
/**
 * Converts the text to UTF-8 bytes and encrypts them with B4XEncryption; the raw bytes are
 * returned and Base64 encoding is left to encryptstring.
 */
public static byte[] _encrypttext(final BA ba, String _text,String _password) throws Exception{
byte[] _b = null;
anywheresoftware.b4a.object.B4XEncryption _enc = null;
_b = new byte[(int) (0)];
;
_enc = new anywheresoftware.b4a.object.B4XEncryption();
_b = _enc.Encrypt(_text.getBytes("utf8"),_password);
if (true) return _b;
return null;
}
/**
 * Wraps the assets file help.txt in an HTML page: a centred white block at 90% width holding one
 * left-aligned paragraph. The file text is inserted as is, so HTML markup in it is rendered and
 * plain line breaks collapse like any HTML whitespace.
 */
public static String _generatehelptext(final BA ba) throws Exception{
String _txt = "";
String _txt2 = "";
_txt = anywheresoftware.b4a.keywords.Common.File.GetText(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"help.txt");
_txt2 = "<!DOCTYPE html>"+anywheresoftware.b4a.keywords.Common.CRLF+"<html>"+anywheresoftware.b4a.keywords.Common.CRLF;
_txt2 = _txt2+"<head>"+anywheresoftware.b4a.keywords.Common.CRLF;
_txt2 = _txt2+"<meta content="+anywheresoftware.b4a.keywords.Common.QUOTE+"text/html; charset=utf-8' http-equiv='Content-Type"+anywheresoftware.b4a.keywords.Common.QUOTE+" />"+anywheresoftware.b4a.keywords.Common.CRLF;
_txt2 = _txt2+"<title>Anleitung</title>"+anywheresoftware.b4a.keywords.Common.CRLF;
_txt2 = _txt2+"</head>"+anywheresoftware.b4a.keywords.Common.CRLF;
_txt2 = _txt2+"<body>"+anywheresoftware.b4a.keywords.Common.CRLF;
_txt2 = _txt2+"<div style="+anywheresoftware.b4a.keywords.Common.QUOTE+"width:90%; height:auto; margin:0 auto; padding:5px 5px 5px 5px; background-color:#FFFFFF;"+anywheresoftware.b4a.keywords.Common.QUOTE+">"+anywheresoftware.b4a.keywords.Common.CRLF;
// _toobartextsize must be set before the call; at its initial 0 the paragraph gets font-size:0px.
_txt2 = _txt2+"<p style="+anywheresoftware.b4a.keywords.Common.QUOTE+"font-family:sans-serif; font-size:"+BA.NumberToString(_toobartextsize)+"px; font-style:normal; color:#000000; text-align:left;"+anywheresoftware.b4a.keywords.Common.QUOTE+">"+anywheresoftware.b4a.keywords.Common.CRLF;
_txt2 = _txt2+_txt+anywheresoftware.b4a.keywords.Common.CRLF;
_txt2 = _txt2+"</p>"+anywheresoftware.b4a.keywords.Common.CRLF;
_txt2 = _txt2+"</div>"+anywheresoftware.b4a.keywords.Common.CRLF;
_txt2 = _txt2+"</body>"+anywheresoftware.b4a.keywords.Common.CRLF;
_txt2 = _txt2+"</html>";
if (true) return _txt2;
return "";
}
/**
 * Builds the info page from fixed text plus _appname, _appversion and _copyright, with sizes
 * derived from _toobartextsize: title +10 px, subtitle +2 px, the other lines at the base size.
 * Example with _toobartextsize 16: title 26px, subtitle 18px, body 16px.
 */
public static String _generateinfotext(final BA ba) throws Exception{
String _version = "";
String _txt = "";
_version = "Version "+_appversion;
_txt = "<!DOCTYPE html>"+anywheresoftware.b4a.keywords.Common.CRLF+"<html>"+anywheresoftware.b4a.keywords.Common.CRLF;
_txt = _txt+"<head>"+anywheresoftware.b4a.keywords.Common.CRLF;
_txt = _txt+"<meta content="+anywheresoftware.b4a.keywords.Common.QUOTE+"text/html; charset=utf-8' http-equiv='Content-Type"+anywheresoftware.b4a.keywords.Common.QUOTE+" />"+anywheresoftware.b4a.keywords.Common.CRLF;
_txt = _txt+"<title>Info</title>"+anywheresoftware.b4a.keywords.Common.CRLF;
_txt = _txt+"</head>"+anywheresoftware.b4a.keywords.Common.CRLF;
_txt = _txt+"<body>"+anywheresoftware.b4a.keywords.Common.CRLF;
_txt = _txt+"<div style="+anywheresoftware.b4a.keywords.Common.QUOTE+"width:90%; height:auto; margin:0 auto; padding:5px 5px 5px 5px; background-color:#FFFFFF;"+anywheresoftware.b4a.keywords.Common.QUOTE+">"+anywheresoftware.b4a.keywords.Common.CRLF;
_txt = _txt+"<p style="+anywheresoftware.b4a.keywords.Common.QUOTE+"font-family:sans-serif; font-size:"+BA.NumberToString((_toobartextsize+10))+"px; font-style:normal; color:#3D6B9C; text-align:center;"+anywheresoftware.b4a.keywords.Common.QUOTE+">"+_appname+"<br/>"+anywheresoftware.b4a.keywords.Common.CRLF;
_txt = _txt+"<span style="+anywheresoftware.b4a.keywords.Common.QUOTE+"font-family:sans-serif; font-size:"+BA.NumberToString((_toobartextsize+2))+"px; font-style:normal; color:#3D6B9C; text-align:center;"+anywheresoftware.b4a.keywords.Common.QUOTE+">Die App zur<br/>Fahrzeugverwaltung</span></p>"+anywheresoftware.b4a.keywords.Common.CRLF;
_txt = _txt+"<p style="+anywheresoftware.b4a.keywords.Common.QUOTE+"font-family:sans-serif; font-size:"+BA.NumberToString(_toobartextsize)+"px; font-style:normal; color:#000000; text-align:center;"+anywheresoftware.b4a.keywords.Common.QUOTE+">"+_version+"</p>"+anywheresoftware.b4a.keywords.Common.CRLF;
_txt = _txt+"<p style="+anywheresoftware.b4a.keywords.Common.QUOTE+"font-family:sans-serif; font-size:"+BA.NumberToString(_toobartextsize)+"px; font-style:normal; color:#000000; text-align:left;"+anywheresoftware.b4a.keywords.Common.QUOTE+">Diese App ist nur mit einer Datenbank ab Fahrzeug Plus 5 nutzbar und dient ausschließlich der Datenanzeige. Das Bearbeiten der Daten ist nicht möglich.</p>"+anywheresoftware.b4a.keywords.Common.CRLF;
_txt = _txt+"<p style="+anywheresoftware.b4a.keywords.Common.QUOTE+"font-family:sans-serif; font-size:"+BA.NumberToString(_toobartextsize)+"px; font-style:normal; color:#000000; text-align:center;"+anywheresoftware.b4a.keywords.Common.QUOTE+">"+_copyright+"<br/><br/>Internet: <a href="+anywheresoftware.b4a.keywords.Common.QUOTE+"http://www.vehicle-tool.example"+anywheresoftware.b4a.keywords.Common.QUOTE+">http://www.vehicle-tool.example</a><br/>E-Mail: <a href="+anywheresoftware.b4a.keywords.Common.QUOTE+"mailto:info@vehicle-tool.example"+anywheresoftware.b4a.keywords.Common.QUOTE+">info@vehicle-tool.example</a></p>"+anywheresoftware.b4a.keywords.Common.CRLF;
_txt = _txt+"</div>"+anywheresoftware.b4a.keywords.Common.CRLF;
_txt = _txt+"</body>"+anywheresoftware.b4a.keywords.Common.CRLF;
_txt = _txt+"</html>";
if (true) return _txt;
return "";
}
/**
 * Same page layout as generatehelptext, filled from privacy.txt in the assets and given its own
 * page title.
 */
public static String _generateprivacytext(final BA ba) throws Exception{
String _txt = "";
String _txt2 = "";
_txt = anywheresoftware.b4a.keywords.Common.File.GetText(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"privacy.txt");
_txt2 = "<!DOCTYPE html>"+anywheresoftware.b4a.keywords.Common.CRLF+"<html>"+anywheresoftware.b4a.keywords.Common.CRLF;
_txt2 = _txt2+"<head>"+anywheresoftware.b4a.keywords.Common.CRLF;
_txt2 = _txt2+"<meta content="+anywheresoftware.b4a.keywords.Common.QUOTE+"text/html; charset=utf-8' http-equiv='Content-Type"+anywheresoftware.b4a.keywords.Common.QUOTE+" />"+anywheresoftware.b4a.keywords.Common.CRLF;
_txt2 = _txt2+"<title>Datenschutz</title>"+anywheresoftware.b4a.keywords.Common.CRLF;
_txt2 = _txt2+"</head>"+anywheresoftware.b4a.keywords.Common.CRLF;
_txt2 = _txt2+"<body>"+anywheresoftware.b4a.keywords.Common.CRLF;
_txt2 = _txt2+"<div style="+anywheresoftware.b4a.keywords.Common.QUOTE+"width:90%; height:auto; margin:0 auto; padding:5px 5px 5px 5px; background-color:#FFFFFF;"+anywheresoftware.b4a.keywords.Common.QUOTE+">"+anywheresoftware.b4a.keywords.Common.CRLF;
_txt2 = _txt2+"<p style="+anywheresoftware.b4a.keywords.Common.QUOTE+"font-family:sans-serif; font-size:"+BA.NumberToString(_toobartextsize)+"px; font-style:normal; color:#000000; text-align:left;"+anywheresoftware.b4a.keywords.Common.QUOTE+">"+anywheresoftware.b4a.keywords.Common.CRLF;
_txt2 = _txt2+_txt+anywheresoftware.b4a.keywords.Common.CRLF;
_txt2 = _txt2+"</p>"+anywheresoftware.b4a.keywords.Common.CRLF;
_txt2 = _txt2+"</div>"+anywheresoftware.b4a.keywords.Common.CRLF;
_txt2 = _txt2+"</body>"+anywheresoftware.b4a.keywords.Common.CRLF;
_txt2 = _txt2+"</html>";
if (true) return _txt2;
return "";
}
/**
 * Reads red, green and blue as two hexadecimal digits each at character positions 3–4, 5–6 and 7–8
 * of _colorstring; the first three characters are skipped. A string whose characters from index 3
 * are "FF8040" gives RGB(255, 128, 64). Fewer than 9 characters make substring throw.
 */
public static double _getcolorfrompascal(final BA ba, String _colorstring) throws Exception{
int _r = 0;
int _g = 0;
int _b = 0;
_r = anywheresoftware.b4a.keywords.Common.Bit.ParseInt(_colorstring.substring((int) (3),(int) (5)),(int) (16));
_g = anywheresoftware.b4a.keywords.Common.Bit.ParseInt(_colorstring.substring((int) (5),(int) (7)),(int) (16));
_b = anywheresoftware.b4a.keywords.Common.Bit.ParseInt(_colorstring.substring((int) (7),(int) (9)),(int) (16));
// The packed colour int from Colors.RGB, fully opaque, is widened to double by the return type, so
// callers cast it back to int.
if (true) return anywheresoftware.b4a.keywords.Common.Colors.RGB(_r,_g,_b);
return 0;
}
/**
 * Looks up the Kennzeichen column of the row with Fahrzeug_ID = _id; a blank id or no matching row
 * gives "". When several rows match, only the first is read.
 */
public static String _getkennzeichenfromid(final BA ba, String _id) throws Exception{
String _kennz = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
_kennz = "";
if ((_id.trim()).equals("")) { 
if (true) return _kennz;
 }else {
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c.setObject((android.database.Cursor)(_fsql.ExecQuery2("SELECT Kennzeichen FROM tab_fahrzeuge WHERE Fahrzeug_ID=?",new String[]{_id})));
if (_c.getRowCount()>0) { 
_c.setPosition((int) (0));
// Text columns are read as blobs and decoded by convertutf8.
_kennz = _convertutf8(ba,_c.GetBlob("Kennzeichen"));
 };
_c.Close();
 };
if (true) return _kennz;
return "";
}
/**
 * Maps group numbers 1 to 7 to fixed German group names; any other value, including 0 and
 * negatives, gives "Keine".
 */
public static String _getkontaktgruppename(final BA ba, int _index) throws Exception{
String _name = "";
_name = "";
switch (_index) {
case 1: {
_name = "Personen";
 break; }
case 2: {
_name = "Firmen";
 break; }
case 3: {
_name = "Werkstätten";
 break; }
case 4: {
_name = "Versicherungen";
 break; }
case 5: {
_name = "Leasinggesellschaften";
 break; }
case 6: {
_name = "Tankkartenanbieter";
 break; }
case 7: {
_name = "Zulassungsstellen";
 break; }
default: {
_name = "Keine";
 break; }
}
;
if (true) return _name;
return "";
}
/**
 * Returns the Firma column of the contact with Kontakt_ID = _id, or "Name1, Name2" when Firma is
 * blank; a blank id or no matching row gives "". Example: blank Firma with Name1 "A" and Name2 "B"
 * gives "A, B", and with both names empty it gives ", ".
 */
public static String _getkontaktnamefromid(final BA ba, String _id) throws Exception{
String _name = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
_name = "";
if ((_id.trim()).equals("")) { 
if (true) return _name;
 }else {
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c.setObject((android.database.Cursor)(_fsql.ExecQuery2("SELECT Firma,Name1,Name2 FROM tab_kontakte WHERE Kontakt_ID=?",new String[]{_id})));
if (_c.getRowCount()>0) { 
_c.setPosition((int) (0));
_name = _convertutf8(ba,_c.GetBlob("Firma"));
// without a company name use "Name1, Name2"
if ((_name.trim()).equals("")) { 
_name = _convertutf8(ba,_c.GetBlob("Name1"))+", "+_convertutf8(ba,_c.GetBlob("Name2"));
 };
 };
_c.Close();
 };
if (true) return _name;
return "";
}
/**
 * Measures how tall a label must be for _text at _fontsize: a temporary sans-serif label is added
 * to _ac at full screen width (100%x) so its text wraps as in a full-width label, measured with
 * MeasureMultilineTextHeight, then removed. 2% of the screen height is added on top of the
 * measured height.
 */
public static int _getlabelheightfromtextsize(final BA ba, anywheresoftware.b4a.objects.ActivityWrapper _ac,int _fontsize,String _text) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
int _height = 0;
_su = new anywheresoftware.b4a.objects.StringUtils();
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(ba,"");
_lb.setText(BA.ObjectToCharSequence(_text));
_lb.setTextSize((float) (_fontsize));
_lb.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF);
_ac.AddView((android.view.View)(_lb.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),_fontsize);
_height = _su.MeasureMultilineTextHeight((android.widget.TextView)(_lb.getObject()),BA.ObjectToCharSequence(_lb.getText()))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba);
_lb.RemoveView();
if (true) return _height;
return 0;
}
/**
 * Describes the next inspection of vehicle _id from its first tab_inspektionen row: a dd.MM.yyyy
 * date for CheckIndex 1 and 2, a mileage text ending in " km" for 3. A blank id, no row,
 * CheckIndex 0 or any index above 3 gives "".
 */
public static String _getnextinspektion(final BA ba, String _id) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
int _checkindex = 0;
int _intervall = 0;
String _termin = "";
String _datum = "";
String _km = "";
String _next = "";
_next = "";
if ((_id.trim()).equals("")) { 
if (true) return _next;
 }else {
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c.setObject((android.database.Cursor)(_fsql.ExecQuery2("SELECT * FROM tab_inspektionen WHERE Fahrzeug_ID=?",new String[]{_id})));
if (_c.getRowCount()>0) { 
_c.setPosition((int) (0));
_checkindex = _c.GetInt("CheckIndex");
_intervall = _c.GetInt("Intervall");
// Null date columns become "" before conversion, because sqldatetostring calls trim on its input.
// Non-null values go from yyyy-MM-dd to dd.MM.yyyy and leave the shared DateTime date format at
// dd.MM.yyyy.
_termin = BA.ObjectToString((_c.GetString("Termin")==null ? (Object)("") : _sqldatetostring(ba,_c.GetString("Termin"))));
_datum = BA.ObjectToString((_c.GetString("Datum")==null ? (Object)("") : _sqldatetostring(ba,_c.GetString("Datum"))));
_km = _c.GetString("Kilometerstand")+" km";
// The cursor is closed once all columns are copied; the branches below work only on the copies.
_c.Close();
// When CheckIndex is below 2 and Termin is empty, the result is "".
if (_checkindex<2 && (_termin).equals("")) { 
if (true) return _next;
 }else {
// CheckIndex 1: fixed date, 2: interval from the last date, 3: mileage
switch (_checkindex) {
case 1: {
_next = _termin;
 break; }
case 2: {
if ((_datum).equals("")) { 
if (true) return _next;
 }else {
// Rolls the last inspection date forward in steps of the interval code until it is not in the
// past; an interval code outside 0–5 gives "".
_next = _getterminfromintervall(ba,_intervall,_datum);
 };
 break; }
case 3: {
// Only dots are turned into commas: a stored "15000.5" shows as "15000,5 km".
_next = _km.replace(".",",");
 break; }
default: {
if (true) return _next;
 break; }
}
;
 };
 }else {
// No inspection row for this vehicle.
_c.Close();
if (true) return _next;
 };
 };
if (true) return _next;
return "";
}
/**
 * Example: _ftextsize 2 and _fontscale 1.0 give (14 + 4) / 1.0 = 18, and _fontscale 2.0 gives 9.
 * The quotient is truncated toward zero; with _fontscale still 0 the double division yields
 * infinity, which the cast turns into Integer.MAX_VALUE.
 */
public static int _getsettingstextsize(final BA ba) throws Exception{
if (true) return (int) ((14+2*_ftextsize)/(double)_fontscale);
return 0;
}
/**
 * Returns, as dd.MM.yyyy, the first date reached from _basedate (also dd.MM.yyyy) in whole
 * interval steps that is not before the current moment. Codes: 0 = 1 month, 1 = 3 months, 2 = 6
 * months, 3 = 1 year, 4 = 2 years, 5 = 3 years; any other code returns "".
 */
public static String _getterminfromintervall(final BA ba, int _intervall,String _basedate) throws Exception{
long _t = 0L;
long _next = 0L;
String _termin = "";
if (_intervall<0 || _intervall>5) { 
if (true) return "";};
_t = 0L;
_next = 0L;
// Sets the shared DateTime date format used by DateParse and Date below; it stays dd.MM.yyyy for
// later callers too.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
_t = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
// A date parses to midnight, which is before the current time on the same day, so a base date of
// today is also moved one step forward.
_next = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_basedate);
// advance by the interval until the date is no longer in the past
while (_next<_t) {
// Example: a base date ten months ago with code 1 steps to 3, 6, 9 and 12 months later; the
// 9-month date is still past, so the 12-month date, two months ahead, is returned. A base date
// already in the future is returned unchanged.
switch (_intervall) {
case 0: {
// DateTime.Add takes years, months and days in that order; this case adds one month.
_next = anywheresoftware.b4a.keywords.Common.DateTime.Add(_next,(int) (0),(int) (1),(int) (0));
 break; }
case 1: {
_next = anywheresoftware.b4a.keywords.Common.DateTime.Add(_next,(int) (0),(int) (3),(int) (0));
 break; }
case 2: {
_next = anywheresoftware.b4a.keywords.Common.DateTime.Add(_next,(int) (0),(int) (6),(int) (0));
 break; }
case 3: {
_next = anywheresoftware.b4a.keywords.Common.DateTime.Add(_next,(int) (1),(int) (0),(int) (0));
 break; }
case 4: {
_next = anywheresoftware.b4a.keywords.Common.DateTime.Add(_next,(int) (2),(int) (0),(int) (0));
 break; }
case 5: {
_next = anywheresoftware.b4a.keywords.Common.DateTime.Add(_next,(int) (3),(int) (0),(int) (0));
 break; }
}
;
 }
;
_termin = anywheresoftware.b4a.keywords.Common.DateTime.Date(_next);
if (true) return _termin;
return "";
}
/**
 * Returns the measured width of _text in pixels at _size in _font, truncated to int, and 0 for an
 * empty string; unlike cuttext, whitespace-only text is measured. An uninitialized font wrapper is
 * set to the default typeface in place.
 */
public static int _gettextwidth(final BA ba, String _text,float _size,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font) throws Exception{
int _retval = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
_retval = 0;
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
if ((_text).equals("") == false) { 
_bmp.InitializeMutable((int) (20),(int) (20));
_c.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
if (_font.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_font.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT));};
_retval = (int) (_c.MeasureStringWidth(_text,(android.graphics.Typeface)(_font.getObject()),_size));
 }else {
_retval = (int) (0);
 };
if (true) return _retval;
return 0;
}
/**
 * Shows the picture of vehicle _id from tab_bilder in _iv, decoded from the blob of the first
 * matching row. The asset bild.png is shown instead for an empty id, no row, an empty blob or any
 * exception inside the try. With _scaled, the image is first fitted into the view's current size
 * on a near-white background by createscaledbitmap.
 */
public static String _ladefahrzeugbild(final BA ba, String _id,anywheresoftware.b4a.objects.ImageViewWrapper _iv,boolean _scaled) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
byte[] _buffer = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
if ((_id).equals("") == false) { 
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c.setObject((android.database.Cursor)(_fsql.ExecQuery2("SELECT Bild FROM tab_bilder WHERE Fahrzeug_ID=?",new String[]{_id})));
if (_c.getRowCount()>0) { 
_c.setPosition((int) (0));
// Column 0 is Bild, the only column selected.
try { _buffer = _c.GetBlob2((int) (0));
// an empty blob shows the default picture
if (_buffer.length==0) { 
if (_scaled) { 
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_iv.setBitmap((android.graphics.Bitmap)(_createscaledbitmap(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bild.png"),_iv.getWidth(),_iv.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
 }else {
_iv.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bild.png").getObject()));
 };
 }else {
_in = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
// The blob is wrapped as an in-memory stream so the bitmap can be decoded from it.
_in.InitializeFromBytesArray(_buffer,(int) (0),_buffer.length);
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.Initialize2((java.io.InputStream)(_in.getObject()));
if (_scaled) { 
_iv.setBitmap((android.graphics.Bitmap)(_createscaledbitmap(ba,_bmp,_iv.getWidth(),_iv.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
 }else {
_iv.setBitmap((android.graphics.Bitmap)(_bmp.getObject()));
 };
_in.Close();
 };
 } 
       catch (Exception e20) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e20);
// Any exception in the try above, for example image bytes that fail to decode, is stored as the
// last exception of the process and replaced by the default picture.
if (_scaled) { 
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_iv.setBitmap((android.graphics.Bitmap)(_createscaledbitmap(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bild.png"),_iv.getWidth(),_iv.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
 }else {
_iv.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bild.png").getObject()));
 };
 };
 }else {
// No matching row: the default picture is shown.
if (_scaled) { 
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_iv.setBitmap((android.graphics.Bitmap)(_createscaledbitmap(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bild.png"),_iv.getWidth(),_iv.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
 }else {
_iv.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bild.png").getObject()));
 };
 };
// Reached after both the row and the no-row branch, so the cursor is closed either way.
_c.Close();
 }else {
// Empty id: no query is made and the default picture is shown.
if (_scaled) { 
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_iv.setBitmap((android.graphics.Bitmap)(_createscaledbitmap(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bild.png"),_iv.getWidth(),_iv.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
 }else {
_iv.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bild.png").getObject()));
 };
 };
return "";
}
/**
 * Counterpart of ladefahrzeugbild for contacts: reads the Foto blob for Kontakt_ID _id from
 * tab_fotos and shows the asset foto.png for an empty id, no row, an empty blob or an exception,
 * with the same _scaled handling.
 */
public static String _ladekontaktfoto(final BA ba, String _id,anywheresoftware.b4a.objects.ImageViewWrapper _iv,boolean _scaled) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
byte[] _buffer = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
if ((_id).equals("") == false) { 
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c.setObject((android.database.Cursor)(_fsql.ExecQuery2("SELECT Foto FROM tab_fotos WHERE Kontakt_ID=?",new String[]{_id})));
if (_c.getRowCount()>0) { 
_c.setPosition((int) (0));
try { _buffer = _c.GetBlob2((int) (0));
// an empty blob shows the default photo
if (_buffer.length==0) { 
if (_scaled) { 
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_iv.setBitmap((android.graphics.Bitmap)(_createscaledbitmap(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"foto.png"),_iv.getWidth(),_iv.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
 }else {
_iv.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"foto.png").getObject()));
 };
 }else {
_in = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_in.InitializeFromBytesArray(_buffer,(int) (0),_buffer.length);
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.Initialize2((java.io.InputStream)(_in.getObject()));
if (_scaled) { 
_iv.setBitmap((android.graphics.Bitmap)(_createscaledbitmap(ba,_bmp,_iv.getWidth(),_iv.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
 }else {
_iv.setBitmap((android.graphics.Bitmap)(_bmp.getObject()));
 };
_in.Close();
 };
 } 
       catch (Exception e20) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e20);
if (_scaled) { 
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_iv.setBitmap((android.graphics.Bitmap)(_createscaledbitmap(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"foto.png"),_iv.getWidth(),_iv.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
 }else {
_iv.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"foto.png").getObject()));
 };
 };
 }else {
if (_scaled) { 
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_iv.setBitmap((android.graphics.Bitmap)(_createscaledbitmap(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"foto.png"),_iv.getWidth(),_iv.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
 }else {
_iv.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"foto.png").getObject()));
 };
 };
_c.Close();
 }else {
if (_scaled) { 
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_iv.setBitmap((android.graphics.Bitmap)(_createscaledbitmap(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"foto.png"),_iv.getWidth(),_iv.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
 }else {
_iv.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"foto.png").getObject()));
 };
 };
return "";
}
/**
 * Starts navigation with the four address parts joined by "+" into one google.navigation: query,
 * in the order street, postcode, city, country; empty parts still add their "+".
 */
public static String _navigatetoadress(final BA ba, String _street,String _plz,String _city,String _country) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
String _url = "";
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_url = "google.navigation:q="+_street+"+"+_plz+"+"+_city+"+"+_country;
_i.Initialize("android.intent.action.VIEW",_url);
_i.SetComponent("google.navigation");
anywheresoftware.b4a.keywords.Common.StartActivity(ba.processBA == null ? ba : (ba.processBA),(Object)(_i.getObject()));
return "";
}
public static String _openurl(final BA ba, String _url) throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _i = null;
String _weburl = "";
_i = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
_weburl = "";
if (_url.toLowerCase().startsWith("http://")==anywheresoftware.b4a.keywords.Common.False && _url.toLowerCase().startsWith("https://")==anywheresoftware.b4a.keywords.Common.False) { 
_weburl = "http://"+_url;
 }else {
_weburl = _url;
 };
anywheresoftware.b4a.keywords.Common.StartActivity(ba.processBA == null ? ba : (ba.processBA),(Object)(_i.OpenBrowser(_weburl)));
return "";
}
/**
 * Sets the shared static fields to their start values; it has to run before any other method here
 * reads them. _fontscale and both toolbar sizes start at 0 here.
 */
public static String _process_globals() throws Exception{
_appname = "Fahrzeug Plus";
_appversion = "1.2";
_copyright = "© 2019 by Example Software";
_fsql = new anywheresoftware.b4a.sql.SQL();
_fdbfilename = "FZPlus.dbs";
_waehrung = "EUR";
_fontscale = 0;
_ftextsize = (int) (2);
_toobarheight = (int) (0);
_toobartextsize = (int) (0);
_activefahrzeugid = "";
_activekontaktid = "";
_activeterminid = "";
_laststartsite = (int) (0);
_isfirstappstart = anywheresoftware.b4a.keywords.Common.True;
_calendarmode = (int) (2);
_calendarday = (int) (0);
_calendarmonth = (int) (0);
_calendaryear = (int) (0);
_holidayslist = new anywheresoftware.b4a.objects.collections.List();
_longdaynames = new String[(int) (0)];
java.util.Arrays.fill(_longdaynames,"");
_longdaynames = new String[]{"Montag","Dienstag","Mittwoch","Donnerstag","Freitag","Samstag","Sonntag"};
_shortdaynames = new String[(int) (0)];
java.util.Arrays.fill(_shortdaynames,"");
_shortdaynames = new String[]{"Mo","Di","Mi","Do","Fr","Sa","So"};
_settingsdata = new _settingstyp();
_expandabmessungen = anywheresoftware.b4a.keywords.Common.True;
_expandmotor = anywheresoftware.b4a.keywords.Common.True;
_expandutermine = anywheresoftware.b4a.keywords.Common.True;
_expandbemerkungen1 = anywheresoftware.b4a.keywords.Common.True;
_expandausstattung1 = anywheresoftware.b4a.keywords.Common.False;
_expandausstattung2 = anywheresoftware.b4a.keywords.Common.False;
_expandausstattung3 = anywheresoftware.b4a.keywords.Common.False;
_expandhandy = anywheresoftware.b4a.keywords.Common.True;
_expandpersonen = anywheresoftware.b4a.keywords.Common.True;
_expandwerkstatt = anywheresoftware.b4a.keywords.Common.True;
_expandversicherung = anywheresoftware.b4a.keywords.Common.True;
_expandbemerkungen2 = anywheresoftware.b4a.keywords.Common.True;
_expandadresse = anywheresoftware.b4a.keywords.Common.True;
_expandkontakt = anywheresoftware.b4a.keywords.Common.True;
_expandbemerkungen3 = anywheresoftware.b4a.keywords.Common.True;
_empassword = "ENCRYPTION_PASSWORD_PLACEHOLDER";
return "";
}
/**
 * Loads _settingsdata from Setting.ini in internal storage, in the line order writesetting uses. A
 * missing file or one with fewer than 22 lines gets the full default set instead; afterwards
 * TextSize is forced into 0–2 (else 1) and StateIndex into 0–17 (else 0).
 */
public static String _readsetting(final BA ba) throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
_l = new anywheresoftware.b4a.objects.collections.List();
// Setting.ini holds one value per line in a fixed order
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Setting.ini")) { 
_l = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Setting.ini");
// Needs indices 0 to 21, so at least 22 lines; extra lines are ignored. A file written by
// writesetting has exactly 22.
if (_l.getSize()>21) { 
_settingsdata.Password = BA.ObjectToString(_l.Get((int) (0)));
// Each flag is true only for the exact text "1"; "0", "true" or " 1" all read as false.
if ((_l.Get((int) (1))).equals("1")) { 
_settingsdata.Protection = anywheresoftware.b4a.keywords.Common.True;}
else {
_settingsdata.Protection = anywheresoftware.b4a.keywords.Common.False;};
// Numeric lines go through BA.ObjectToNumber, so a non-numeric TextSize or StateIndex line throws
// rather than falling back to a default.
_settingsdata.TextSize = (int) (BA.ObjectToNumber(_l.Get((int) (2))));
if ((_l.Get((int) (3))).equals("1")) { 
_settingsdata.ColorLines = anywheresoftware.b4a.keywords.Common.True;}
else {
_settingsdata.ColorLines = anywheresoftware.b4a.keywords.Common.False;};
if ((_l.Get((int) (4))).equals("1")) { 
_settingsdata.KlickMenu = anywheresoftware.b4a.keywords.Common.True;}
else {
_settingsdata.KlickMenu = anywheresoftware.b4a.keywords.Common.False;};
if ((_l.Get((int) (5))).equals("1")) { 
_settingsdata.ShowBild = anywheresoftware.b4a.keywords.Common.True;}
else {
_settingsdata.ShowBild = anywheresoftware.b4a.keywords.Common.False;};
if ((_l.Get((int) (6))).equals("1")) { 
_settingsdata.ShowLeasing = anywheresoftware.b4a.keywords.Common.True;}
else {
_settingsdata.ShowLeasing = anywheresoftware.b4a.keywords.Common.False;};
if ((_l.Get((int) (7))).equals("1")) { 
_settingsdata.SortKFZ = anywheresoftware.b4a.keywords.Common.True;}
else {
_settingsdata.SortKFZ = anywheresoftware.b4a.keywords.Common.False;};
if ((_l.Get((int) (8))).equals("1")) { 
_settingsdata.KlickKontakteMenu = anywheresoftware.b4a.keywords.Common.True;}
else {
_settingsdata.KlickKontakteMenu = anywheresoftware.b4a.keywords.Common.False;};
if ((_l.Get((int) (9))).equals("1")) { 
_settingsdata.ShowFoto = anywheresoftware.b4a.keywords.Common.True;}
else {
_settingsdata.ShowFoto = anywheresoftware.b4a.keywords.Common.False;};
if ((_l.Get((int) (10))).equals("1")) { 
_settingsdata.SortKontakte = anywheresoftware.b4a.keywords.Common.True;}
else {
_settingsdata.SortKontakte = anywheresoftware.b4a.keywords.Common.False;};
_settingsdata.StateIndex = (int) (BA.ObjectToNumber(_l.Get((int) (11))));
if ((_l.Get((int) (12))).equals("1")) { 
_settingsdata.ShowHolidays = anywheresoftware.b4a.keywords.Common.True;}
else {
_settingsdata.ShowHolidays = anywheresoftware.b4a.keywords.Common.False;};
if ((_l.Get((int) (13))).equals("1")) { 
_settingsdata.ShowHolidaysNames = anywheresoftware.b4a.keywords.Common.True;}
else {
_settingsdata.ShowHolidaysNames = anywheresoftware.b4a.keywords.Common.False;};
if ((_l.Get((int) (14))).equals("1")) { 
_settingsdata.FillSaturday = anywheresoftware.b4a.keywords.Common.True;}
else {
_settingsdata.FillSaturday = anywheresoftware.b4a.keywords.Common.False;};
if ((_l.Get((int) (15))).equals("1")) { 
_settingsdata.FillSunday = anywheresoftware.b4a.keywords.Common.True;}
else {
_settingsdata.FillSunday = anywheresoftware.b4a.keywords.Common.False;};
if ((_l.Get((int) (16))).equals("1")) { 
_settingsdata.FillHoliday = anywheresoftware.b4a.keywords.Common.True;}
else {
_settingsdata.FillHoliday = anywheresoftware.b4a.keywords.Common.False;};
if ((_l.Get((int) (17))).equals("1")) { 
_settingsdata.FillToday = anywheresoftware.b4a.keywords.Common.True;}
else {
_settingsdata.FillToday = anywheresoftware.b4a.keywords.Common.False;};
if ((_l.Get((int) (18))).equals("1")) { 
_settingsdata.TodayFrame = anywheresoftware.b4a.keywords.Common.True;}
else {
_settingsdata.TodayFrame = anywheresoftware.b4a.keywords.Common.False;};
if ((_l.Get((int) (19))).equals("1")) { 
_settingsdata.TerminColor = anywheresoftware.b4a.keywords.Common.True;}
else {
_settingsdata.TerminColor = anywheresoftware.b4a.keywords.Common.False;};
if ((_l.Get((int) (20))).equals("1")) { 
_settingsdata.OnlyStartTime = anywheresoftware.b4a.keywords.Common.True;}
else {
_settingsdata.OnlyStartTime = anywheresoftware.b4a.keywords.Common.False;};
if ((_l.Get((int) (21))).equals("1")) { 
_settingsdata.StampHide = anywheresoftware.b4a.keywords.Common.True;}
else {
_settingsdata.StampHide = anywheresoftware.b4a.keywords.Common.False;};
 }else {
// File too short: the same defaults as when no file exists.
_settingsdata.Password = "";
_settingsdata.Protection = anywheresoftware.b4a.keywords.Common.False;
_settingsdata.TextSize = (int) (1);
_settingsdata.ColorLines = anywheresoftware.b4a.keywords.Common.True;
_settingsdata.KlickMenu = anywheresoftware.b4a.keywords.Common.True;
_settingsdata.ShowBild = anywheresoftware.b4a.keywords.Common.True;
_settingsdata.ShowLeasing = anywheresoftware.b4a.keywords.Common.True;
_settingsdata.SortKFZ = anywheresoftware.b4a.keywords.Common.False;
_settingsdata.KlickKontakteMenu = anywheresoftware.b4a.keywords.Common.True;
_settingsdata.ShowFoto = anywheresoftware.b4a.keywords.Common.True;
_settingsdata.SortKontakte = anywheresoftware.b4a.keywords.Common.False;
_settingsdata.StateIndex = (int) (0);
_settingsdata.ShowHolidays = anywheresoftware.b4a.keywords.Common.True;
_settingsdata.ShowHolidaysNames = anywheresoftware.b4a.keywords.Common.True;
_settingsdata.FillSaturday = anywheresoftware.b4a.keywords.Common.True;
_settingsdata.FillSunday = anywheresoftware.b4a.keywords.Common.True;
_settingsdata.FillHoliday = anywheresoftware.b4a.keywords.Common.True;
_settingsdata.FillToday = anywheresoftware.b4a.keywords.Common.True;
_settingsdata.TodayFrame = anywheresoftware.b4a.keywords.Common.True;
_settingsdata.TerminColor = anywheresoftware.b4a.keywords.Common.True;
_settingsdata.OnlyStartTime = anywheresoftware.b4a.keywords.Common.False;
_settingsdata.StampHide = anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
// No settings file: defaults with TextSize 1 and most display and calendar flags on, while
// Protection, both sort flags, OnlyStartTime and StampHide are off and Password is "".
_settingsdata.Password = "";
_settingsdata.Protection = anywheresoftware.b4a.keywords.Common.False;
_settingsdata.TextSize = (int) (1);
_settingsdata.ColorLines = anywheresoftware.b4a.keywords.Common.True;
_settingsdata.KlickMenu = anywheresoftware.b4a.keywords.Common.True;
_settingsdata.ShowBild = anywheresoftware.b4a.keywords.Common.True;
_settingsdata.ShowLeasing = anywheresoftware.b4a.keywords.Common.True;
_settingsdata.SortKFZ = anywheresoftware.b4a.keywords.Common.False;
_settingsdata.KlickKontakteMenu = anywheresoftware.b4a.keywords.Common.True;
_settingsdata.ShowFoto = anywheresoftware.b4a.keywords.Common.True;
_settingsdata.SortKontakte = anywheresoftware.b4a.keywords.Common.False;
_settingsdata.StateIndex = (int) (0);
_settingsdata.ShowHolidays = anywheresoftware.b4a.keywords.Common.True;
_settingsdata.ShowHolidaysNames = anywheresoftware.b4a.keywords.Common.True;
_settingsdata.FillSaturday = anywheresoftware.b4a.keywords.Common.True;
_settingsdata.FillSunday = anywheresoftware.b4a.keywords.Common.True;
_settingsdata.FillHoliday = anywheresoftware.b4a.keywords.Common.True;
_settingsdata.FillToday = anywheresoftware.b4a.keywords.Common.True;
_settingsdata.TodayFrame = anywheresoftware.b4a.keywords.Common.True;
_settingsdata.TerminColor = anywheresoftware.b4a.keywords.Common.True;
_settingsdata.OnlyStartTime = anywheresoftware.b4a.keywords.Common.False;
_settingsdata.StampHide = anywheresoftware.b4a.keywords.Common.False;
 };
// The range checks run for loaded and default values alike; a stored TextSize of 5 becomes 1, and
// a StateIndex of 18 becomes 0.
if (_settingsdata.TextSize<0 || _settingsdata.TextSize>2) { 
_settingsdata.TextSize = (int) (1);
 };
if (_settingsdata.StateIndex<0 || _settingsdata.StateIndex>17) { 
_settingsdata.StateIndex = (int) (0);
 };
return "";
}
/**
 * Renames or moves a file by calling java.io.File.renameTo through reflection and returns its
 * result. It returns false without trying when any argument is null, the source is missing, the
 * destination already exists, or both combined paths are the same string.
 */
public static boolean _renamefile(final BA ba, String _srcdir,String _srcfile,String _destdir,String _destfile) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
Object _obj = null;
Object _pdest = null;
Object _psrc = null;
boolean _retval = false;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_obj = new Object();
_pdest = new Object();
_psrc = new Object();
_retval = anywheresoftware.b4a.keywords.Common.False;
if (_srcfile!= null && _destfile!= null && _srcdir!= null && _destdir!= null) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(_srcdir,_srcfile)==anywheresoftware.b4a.keywords.Common.True) { 
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(_destdir,_destfile))) { 
_pdest = (Object)(anywheresoftware.b4a.keywords.Common.File.Combine(_destdir,_destfile));
_psrc = (Object)(anywheresoftware.b4a.keywords.Common.File.Combine(_srcdir,_srcfile));
if (anywheresoftware.b4a.keywords.Common.Not(BA.ObjectToString(_pdest).equals(_psrc))) { 
// java.io.File.renameTo via reflection
_obj = (Object)(_r.CreateObject2("java.io.File",new Object[]{_pdest},new String[]{"java.lang.String"}));
_r.Target = _r.CreateObject2("java.io.File",new Object[]{_psrc},new String[]{"java.lang.String"});
// renameTo reports the outcome as a boolean rather than throwing, so false here can also mean the
// rename itself did not succeed.
_retval = BA.ObjectToBoolean(_r.RunMethod4("renameTo",new Object[]{_obj},new String[]{"java.io.File"}));
 };
 };
 };
 };
if (true) return _retval;
return false;
}
/**
 * Opens the device's mail app with one recipient, subject and body filled in; when no activity can
 * be started, the exception is stored and a German notice dialog is shown instead.
 */
public static String _sendmail(final BA ba, String _recipient,String _subject,String _emailbody) throws Exception{
anywheresoftware.b4a.phone.Phone.Email _mail = null;
_mail = new anywheresoftware.b4a.phone.Phone.Email();
_mail.To.Add(_recipient);
_mail.Subject = _subject;
_mail.Body = _emailbody;
try { anywheresoftware.b4a.keywords.Common.StartActivity(ba.processBA == null ? ba : (ba.processBA),(Object)(_mail.GetIntent()));
 } 
       catch (Exception e7) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e7);
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Kein Zugriff auf E-Mail-Client!"),BA.ObjectToCharSequence("Hinweis"),ba);
 };
return "";
}
/**
 * Gives _btn a flat background showing _pressed while pressed and _normal otherwise, disabled
 * included; DipToCurrent(0) as the corner radius means square corners.
 */
public static String _setbuttoncolors(final BA ba, anywheresoftware.b4a.objects.ButtonWrapper _btn,int _normal,int _pressed) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _drawnormal = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _drawpressed = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _drawdisable = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _s = null;
_drawnormal = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_drawpressed = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_drawdisable = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_s = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_s.Initialize();
_drawpressed.Initialize(_pressed,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
// A StateListDrawable uses the first state that matches, so the pressed state has to be added
// before the enabled one; otherwise a pressed enabled button would match the enabled entry and
// keep the normal colour.
_s.AddState(_s.State_Pressed,(android.graphics.drawable.Drawable)(_drawpressed.getObject()));
_drawnormal.Initialize(_normal,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
_s.AddState(_s.State_Enabled,(android.graphics.drawable.Drawable)(_drawnormal.getObject()));
_drawdisable.Initialize(_normal,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
// The negated State_Enabled entry matches disabled buttons, drawn with the normal colour.
_s.AddState(-_s.State_Enabled,(android.graphics.drawable.Drawable)(_drawdisable.getObject()));
_btn.setBackground((android.graphics.drawable.Drawable)(_s.getObject()));
return "";
}
/**
 * Image version of setbuttoncolors: the assets named by _normal and _pressed fill the whole
 * button, stretched by Gravity.FILL, with the same state order and the normal image for disabled.
 */
public static String _setbuttonimages(final BA ba, anywheresoftware.b4a.objects.ButtonWrapper _btn,String _normal,String _pressed) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _drawnormal = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _drawpressed = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _drawdisable = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _s = null;
_drawnormal = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_drawpressed = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_drawdisable = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_s = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_s.Initialize();
_drawpressed.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_pressed).getObject()));
_drawpressed.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_s.AddState(_s.State_Pressed,(android.graphics.drawable.Drawable)(_drawpressed.getObject()));
_drawnormal.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_normal).getObject()));
_drawnormal.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_s.AddState(_s.State_Enabled,(android.graphics.drawable.Drawable)(_drawnormal.getObject()));
_drawdisable.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_normal).getObject()));
_drawdisable.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_s.AddState(-_s.State_Enabled,(android.graphics.drawable.Drawable)(_drawdisable.getObject()));
_btn.setBackground((android.graphics.drawable.Drawable)(_s.getObject()));
return "";
}
/**
 * Builds the state images of a button that shows today's day of month in white over now.png or
 * now_press.png. Two temporary image views of _toobarheight × _toobarheight are added to _ac, each
 * drawn with its asset and the number; their bitmaps become the normal and pressed states, and
 * both views are removed at the end.
 */
public static String _setnowbuttonimages(final BA ba, anywheresoftware.b4a.objects.ButtonWrapper _btn,anywheresoftware.b4a.objects.ActivityWrapper _ac) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _now = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _npress = null;
anywheresoftware.b4a.objects.ImageViewWrapper _nbutton = null;
anywheresoftware.b4a.objects.ImageViewWrapper _npbutton = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
String _tag = "";
int _w = 0;
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _ft = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _drawnormal = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _drawpressed = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _drawdisable = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _s = null;
_now = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_npress = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_nbutton = new anywheresoftware.b4a.objects.ImageViewWrapper();
_npbutton = new anywheresoftware.b4a.objects.ImageViewWrapper();
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// the button shows today's day of month on top of the image
_tag = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_ft = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
// Half the text width at the drawing size 14, so the number can be centred with x =
// _toobarheight/2 - _w.
_w = (int) (_gettextwidth(ba,_tag,(float) (14),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_ft,anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF))/(double)2);
_nbutton.Initialize(ba,"");
_ac.AddView((android.view.View)(_nbutton.getObject()),(int) (0),(int) (0),_toobarheight,_toobarheight);
_now.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"now.png");
_r.Initialize((int) (0),(int) (0),_toobarheight,_toobarheight);
_c.Initialize((android.view.View)(_nbutton.getObject()));
_c.DrawBitmap((android.graphics.Bitmap)(_now.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),_r.getObject());
// Left alignment makes x the left edge of the text. Example with _toobarheight 48 and a text width
// of 16: _w = 8, x = 24 - 8 = 16, and the baseline y = 48/1.47 ≈ 32.7.
_c.DrawText(ba,_tag,(float) ((_toobarheight/(double)2)-_w),(float) (_toobarheight/1.47),anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF,(float) (14),anywheresoftware.b4a.keywords.Common.Colors.White,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_nbutton.Invalidate();
// The second view gets the pressed image; the rectangle _r and the text position are reused
// unchanged.
_npbutton.Initialize(ba,"");
_ac.AddView((android.view.View)(_npbutton.getObject()),(int) (0),(int) (0),_toobarheight,_toobarheight);
_npress.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"now_press.png");
_c.Initialize((android.view.View)(_npbutton.getObject()));
_c.DrawBitmap((android.graphics.Bitmap)(_npress.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),_r.getObject());
_c.DrawText(ba,_tag,(float) ((_toobarheight/(double)2)-_w),(float) (_toobarheight/1.47),anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF,(float) (14),anywheresoftware.b4a.keywords.Common.Colors.White,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_npbutton.Invalidate();
_drawnormal = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_drawpressed = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_drawdisable = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_s = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_s.Initialize();
// The pressed state uses the second view's bitmap; normal and disabled both use the first.
_drawpressed.Initialize((android.graphics.Bitmap)(_npbutton.getBitmap()));
_drawpressed.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_s.AddState(_s.State_Pressed,(android.graphics.drawable.Drawable)(_drawpressed.getObject()));
_drawnormal.Initialize((android.graphics.Bitmap)(_nbutton.getBitmap()));
_drawnormal.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_s.AddState(_s.State_Enabled,(android.graphics.drawable.Drawable)(_drawnormal.getObject()));
_drawdisable.Initialize((android.graphics.Bitmap)(_nbutton.getBitmap()));
_drawdisable.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_s.AddState(-_s.State_Enabled,(android.graphics.drawable.Drawable)(_drawdisable.getObject()));
_btn.setBackground((android.graphics.drawable.Drawable)(_s.getObject()));
// The views are removed only after their bitmaps have been handed to the drawables above.
_nbutton.RemoveView();
_npbutton.RemoveView();
return "";
}
/**
 * Converts a date from yyyy-MM-dd to dd.MM.yyyy; blank input gives "". It leaves the shared
 * DateTime date format at dd.MM.yyyy, which any later DateTime.Date call without its own format
 * uses.
 */
public static String _sqldatetostring(final BA ba, String _value) throws Exception{
long _d = 0L;
if ((_value.trim()).equals("") == false) { 
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
_d = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_value);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
if (true) return anywheresoftware.b4a.keywords.Common.DateTime.Date(_d);
 }else {
if (true) return "";
 };
return "";
}
/**
 * Converts a time from HH:mm:ss to HH:mm, dropping the seconds, so "08:05:30" becomes "08:05";
 * blank input gives "". The shared DateTime time format is left at HH:mm.
 */
public static String _sqltimetostring(final BA ba, String _value) throws Exception{
long _t = 0L;
if ((_value.trim()).equals("") == false) { 
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
_t = anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_value);
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
if (true) return anywheresoftware.b4a.keywords.Common.DateTime.Time(_t);
 }else {
if (true) return "";
 };
return "";
}
/**
 * Reverse of sqldatetostring: dd.MM.yyyy in, yyyy-MM-dd out, blank gives "". Unlike after
 * sqldatetostring, the shared DateTime date format stays at yyyy-MM-dd afterwards.
 */
public static String _stringtosqldate(final BA ba, String _value) throws Exception{
long _d = 0L;
if ((_value.trim()).equals("") == false) { 
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
_d = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_value);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
if (true) return anywheresoftware.b4a.keywords.Common.DateTime.Date(_d);
 }else {
if (true) return "";
 };
return "";
}
/**
 * Reverse of sqltimetostring: "08:05" becomes "08:05:00"; the shared DateTime time format stays at
 * HH:mm:ss afterwards.
 */
public static String _stringtosqltime(final BA ba, String _value) throws Exception{
long _t = 0L;
if ((_value.trim()).equals("") == false) { 
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
_t = anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_value);
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
if (true) return anywheresoftware.b4a.keywords.Common.DateTime.Time(_t);
 }else {
if (true) return "";
 };
return "";
}
/**
 * Writes _settingsdata to Setting.ini in internal storage as 22 lines, replacing any earlier file,
 * in the order readsetting expects. Password comes first, TextSize third and StateIndex twelfth;
 * every other line is a flag stored as "1" or "0".
 */
public static String _writesetting(final BA ba) throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
_l.Add((Object)(_settingsdata.Password));
if (_settingsdata.Protection) { 
_l.Add((Object)("1"));}
else {
_l.Add((Object)("0"));};
// Numbers go into the list as numbers and are written in their text form, which ObjectToNumber
// reads back in readsetting.
_l.Add((Object)(_settingsdata.TextSize));
if (_settingsdata.ColorLines) { 
_l.Add((Object)("1"));}
else {
_l.Add((Object)("0"));};
if (_settingsdata.KlickMenu) { 
_l.Add((Object)("1"));}
else {
_l.Add((Object)("0"));};
if (_settingsdata.ShowBild) { 
_l.Add((Object)("1"));}
else {
_l.Add((Object)("0"));};
if (_settingsdata.ShowLeasing) { 
_l.Add((Object)("1"));}
else {
_l.Add((Object)("0"));};
if (_settingsdata.SortKFZ) { 
_l.Add((Object)("1"));}
else {
_l.Add((Object)("0"));};
if (_settingsdata.KlickKontakteMenu) { 
_l.Add((Object)("1"));}
else {
_l.Add((Object)("0"));};
if (_settingsdata.ShowFoto) { 
_l.Add((Object)("1"));}
else {
_l.Add((Object)("0"));};
if (_settingsdata.SortKontakte) { 
_l.Add((Object)("1"));}
else {
_l.Add((Object)("0"));};
_l.Add((Object)(_settingsdata.StateIndex));
if (_settingsdata.ShowHolidays) { 
_l.Add((Object)("1"));}
else {
_l.Add((Object)("0"));};
if (_settingsdata.ShowHolidaysNames) { 
_l.Add((Object)("1"));}
else {
_l.Add((Object)("0"));};
if (_settingsdata.FillSaturday) { 
_l.Add((Object)("1"));}
else {
_l.Add((Object)("0"));};
if (_settingsdata.FillSunday) { 
_l.Add((Object)("1"));}
else {
_l.Add((Object)("0"));};
if (_settingsdata.FillHoliday) { 
_l.Add((Object)("1"));}
else {
_l.Add((Object)("0"));};
if (_settingsdata.FillToday) { 
_l.Add((Object)("1"));}
else {
_l.Add((Object)("0"));};
if (_settingsdata.TodayFrame) { 
_l.Add((Object)("1"));}
else {
_l.Add((Object)("0"));};
if (_settingsdata.TerminColor) { 
_l.Add((Object)("1"));}
else {
_l.Add((Object)("0"));};
if (_settingsdata.OnlyStartTime) { 
_l.Add((Object)("1"));}
else {
_l.Add((Object)("0"));};
if (_settingsdata.StampHide) { 
_l.Add((Object)("1"));}
else {
_l.Add((Object)("0"));};
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Setting.ini",_l);
return "";
}
}
