import re, sys, os, xml.etree.ElementTree as ET
A='{http://schemas.android.com/apk/res/android}'
import pathlib
W=str(pathlib.Path(__file__).resolve().parent.parent)
lays={'activity_account_bind_phones':'com.melvario.moduleuser','activity_bind_phone':'com.melvario.moduleuser',
'activity_download_play':'com.melvario.modulecourse','activity_downloaded_course_detail':'com.melvario.modulecourse',
'activity_forget_pwd':'com.melvario.moduleuser','activity_help_center':'com.melvario.moduleuser',
'activity_my_audition':'com.melvario.moduleuser','activity_my_order_detail':'com.melvario.moduleorder',
'activity_perfecting_user_info':'com.melvario.moduleuser','dialog_audition_success':'com.melvario.moduleuser',
'fragment_shop':'com.melvario.moduleshop','fragment_shop_list':'com.melvario.moduleshop'}
only = sys.argv[1:] or list(lays)
VIEW={'View','ViewStub','SurfaceView','TextureView','ViewGroup'}
for lay in only:
    pkg=lays[lay]
    root=ET.parse(f'{W}/src/main/res/layout/{lay}.xml').getroot()
    props=[]
    for e in root.iter():
        i=e.get(A+'id')
        if not i or not i.startswith('@+id/'): continue
        if e.get('{http://schemas.android.com/tools}pkg') not in (None,pkg): continue
        name=i[5:]
        t=e.tag
        if t in ('include','merge'): t='android.view.View'
        elif '.' not in t: t=('android.view.' if t in VIEW else 'android.webkit.' if t=='WebView' else 'android.widget.')+t
        props.append((name,t))
    d=f'{W}/src/main/java/kotlinx/android/synthetic/main/{lay}'
    os.makedirs(d,exist_ok=True)
    cls=''.join(p.capitalize() for p in lay.split('_'))
    out=[f'// Generated from res/layout/{lay}.xml in the shape of the Kotlin Android Extensions plugin\'s synthetic',
         '// properties (the plugin left Kotlin in 1.8): one view accessor per id, for activities and fragments.',
         f'@file:JvmName("{cls}Kt")','@file:Suppress("unused")','',f'package kotlinx.android.synthetic.main.{lay}','',
         'import android.app.Activity','import androidx.fragment.app.Fragment',f'import {pkg}.R','']
    for n,t in props:
        out.append(f'val Activity.{n}: {t} get() = findViewById(R.id.{n})')
        out.append(f'val Fragment.{n}: {t} get() = requireView().findViewById(R.id.{n})')
        out.append('')
    open(f'{d}/{cls}.kt','w').write('\n'.join(out))
    print(lay, len(props))
