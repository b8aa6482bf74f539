#!/usr/bin/env python3
"""Stand-in for the app's backend (the BookService endpoints), which is not available here.
Answers {"code","msg","data"} from data.json; likes, users and sessions live in memory.
Start: python3 stubs/server/server.py [--port N]  (or env RABIT_PORT; default 8765, 127.0.0.1 only)."""
import hashlib, html, json, math, os, struct, sys, threading, zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs

D = json.load(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), 'data.json'), encoding='utf-8'))
TILE = {t['id']: t for t in D['tiles']}
MER = {m['id']: m for m in D['merchants']}
ART = {a['id']: a for a in D['articles']}
USERS = {}  # username -> user, made by a WeChat login
SESS = {}  # token -> username
LOCK = threading.Lock()


class Err(Exception):
    def __init__(self, code, msg):
        super().__init__(msg)
        self.code = code


def num(v, d=None):
    try:
        return float(v)
    except (TypeError, ValueError):
        return d


def page(items, b):
    n, s = max(1, int(num(b.get('pageNum', b.get('page')), 1))), max(1, int(num(b.get('pageSize'), 10)))
    pages = -(-len(items) // s)
    return {'list': items[(n - 1) * s:n * s], 'pages': pages, 'prePage': n - 1, 'nextPage': n + 1 if n < pages else 0}


def dist(m, b):
    la, ln = num(b.get('currentLat')), num(b.get('currentLng'))
    if la is None or ln is None:
        return None
    r = math.radians
    a = math.sin(r(m['latitude'] - la) / 2) ** 2 + math.cos(r(la)) * math.cos(r(m['latitude'])) * math.sin(r(m['longitude'] - ln) / 2) ** 2
    return 12742 * math.asin(math.sqrt(a))


def merchant(m, b, info):
    d = dist(m, b)
    r = {k: v for k, v in m.items() if k != 'city'}
    r['services'], r['distance'] = TILE.get(m['services']), '' if d is None else '%.1fkm' % d
    if info:
        for k in ('phones', 'pictures', 'upgradeTargets'):
            r[k] = ','.join(m[k]) or None
        r['coverPic'] = (m['pictures'] or [None])[0]
        del r['contributor'], r['commentLink']
    return r, d


def find(table, b, what):
    x = table.get(int(num(b.get('id'), 0)))
    if x is None:
        raise Err(404, what + '不存在')
    return x


def home(b, h):
    c = D['cities'].get(b.get('city')) or D['cities'][D['defaultCity']]
    return {'messages': c['messages'], 'banners': c['banners'],
            'services': [TILE[i] for i in c['services']], 'modules': [TILE[i] for i in c['modules']]}


def services(b, h):
    return [{'classify': c['classify'], 'services': [TILE[i] for i in c['services']]} for c in D['classify']]


def articles(b, h):
    return page(D['articles'], b)


def article(b, h):
    return {'list': [find(ART, b, '文章')], 'pages': 1, 'prePage': 0, 'nextPage': 0}


def merchants(b, h):
    city, ind, name = (str(b.get(k) or '') for k in ('city', 'industry', 'name'))
    near = b.get('orderBy') == 'distance'
    if near and None in (num(b.get('currentLat')), num(b.get('currentLng'))):
        raise Err(400, '缺少当前位置 currentLat/currentLng')
    with LOCK:
        rows = [merchant(m, b, True) for m in D['merchants']
                if city in ('', m['city']) and ind in ('', m['industry']) and name in m['name']]
    rows.sort(key=lambda r: r[1] if near else -r[0]['hotNum'])
    return page([r for r, _ in rows], b)


def merchant_get(b, h):
    with LOCK:
        return merchant(find(MER, b, '商户'), b, False)[0]


def like(b, h):
    m, t = find(MER, b, '商户'), num(b.get('type'))
    if t not in (0, 1):
        raise Err(400, 'type 只能是 1 或 0')
    with LOCK:
        m['hotNum'] = max(0, m['hotNum'] + (1 if t else -1))
        return str(m['hotNum'])


def session(h):
    t = h.headers.get('token')
    if not t:
        raise Err(401, '未登录')
    if SESS.get(t) not in USERS:
        raise Err(401, '登录已失效，请重新登录')
    return t


def wx_login(b, h):
    code = str(b.get('code') or '')
    if not code:
        raise Err(400, 'code不能为空')
    k = hashlib.sha1(code.encode()).hexdigest()
    name, tok = 'wx_' + k[:12], hashlib.sha1(('token:' + code).encode()).hexdigest()
    with LOCK:
        u = USERS.setdefault(name, {'nickname': '微信用户' + k[:4], 'icon': '{base}img/u' + k[:6] + '.png'})
        SESS[tok] = name
    return {'nickName': u['nickname'], 'headUrl': u['icon'], 'token': tok}


def cancel(b, h):
    with LOCK:
        name = SESS[session(h)]
        del USERS[name]
        for t in [t for t, n in SESS.items() if n == name]:
            del SESS[t]


POST = {'/home': home, '/merchant/get': merchant_get, '/user/weixin/login': wx_login, '/merchant/query': merchants,
        '/merchant/like': like, '/article/query': articles, '/article/get': article, '/services/list': services}
GET = {'/user/cancel': cancel}


def png(name):
    c = hashlib.md5(name.encode()).digest()[:3]
    ch = lambda t, d: struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d))
    return (b'\x89PNG\r\n\x1a\n' + ch(b'IHDR', struct.pack('>IIBBBBB', 32, 32, 8, 2, 0, 0, 0))
            + ch(b'IDAT', zlib.compress((b'\0' + c * 32) * 32)) + ch(b'IEND', b''))


class Handler(BaseHTTPRequestHandler):
    def log_message(self, *a):
        pass

    def send(self, status, body, ctype='application/json;charset=UTF-8'):
        self.send_response(status)
        self.send_header('Content-Type', ctype)
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def answer(self, table, other):
        path = self.path.split('?')[0].rstrip('/') or '/'
        base = 'http://%s/' % (self.headers.get('Host') or '127.0.0.1:%d' % PORT)
        if path.startswith('/img/') and table is GET:
            return self.send(200, png(path), 'image/png')
        if path.startswith('/h5/') and table is GET:
            t = html.escape(path[4:])
            return self.send(200, ('<!DOCTYPE html><meta charset="utf-8"><title>%s</title><h1>%s</h1>' % (t, t)).encode(), 'text/html;charset=UTF-8')
        fn, status = table.get(path), 200
        try:
            if fn is None:
                status = 405 if path in other else 404
                raise Err(status, ('请求方式错误: ' if path in other else '接口不存在: ') + path)
            raw = self.rfile.read(int(self.headers.get('Content-Length') or 0)).decode('utf-8', 'replace')
            try:
                if 'form-urlencoded' in (self.headers.get('Content-Type') or '') and not raw.startswith('{'):
                    b = {k: v[0] for k, v in parse_qs(raw).items()}
                else:
                    b = json.loads(raw) if raw.strip() else {}
            except ValueError:
                b = None
            if not isinstance(b, dict):
                raise Err(400, '请求体应为 JSON 对象')
            res = {'code': 200, 'msg': 'success', 'data': fn(b, self)}
        except Err as e:
            res = {'code': e.code, 'msg': str(e), 'data': None}
        self.send(status, json.dumps(res, ensure_ascii=False).replace('{base}', base).encode('utf-8'))

    def do_GET(self):
        self.answer(GET, POST)

    def do_POST(self):
        self.answer(POST, GET)


if __name__ == '__main__':
    a = sys.argv
    PORT = int(a[a.index('--port') + 1] if '--port' in a else os.environ.get('RABIT_PORT', 8765))
    srv = ThreadingHTTPServer(('127.0.0.1', PORT), Handler)
    print('stub server on 127.0.0.1:%d' % PORT, flush=True)
    try:
        srv.serve_forever()
    except KeyboardInterrupt:
        pass
