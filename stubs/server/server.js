// Stand-in for the station backend the app talks to (core API, image upload, realtime socket.io).
// State is kept in memory, seeded from seed.json; every answer is computed from that state.
// Listens on 127.0.0.1, port from PORT (default 8077).
'use strict';
const http = require('node:http');
const crypto = require('node:crypto');
const zlib = require('node:zlib');
const fs = require('node:fs');
const path = require('node:path');
const { Server } = require('socket.io');

const seed = JSON.parse(fs.readFileSync(path.join(__dirname, 'seed.json'), 'utf8'));
const PORT = Number(process.env.PORT || 8077);
const now = () => Math.floor(Date.now() / 1000);

// ---- state ----
const apps = seed.apps;
const stations = new Map();              // publicKey -> { station, items: [], votes, blocks, subscriptions, notifications, ... }
for (const app of Object.values(apps)) {
    for (const s of app.stations) {
        const items = [];
        const st = { station: s, items, votes: new Map(), blocks: new Map(), subscribed: new Map(),
            notifications: (s._notifications || []).map((n, i) => ({ received: now() - 3600 * (i + 1), ...n })),
            adEvents: [], splashViews: [] };
        stations.set(s.stationKey, st);
        (seed.stream[s.stationKey] || []).forEach((e, i, all) => items.push(makeItem(st, e, now() - 60 * (all.length - i))));
    }
}
const sessions = new Map();               // identity -> { userName, accountType, avatar, station }
const devices = new Map();                // identity -> { token, endpoint }
const uploads = new Map();                // file name -> { type, body }
const listeners = [];                     // each live stream request: path and query

function userIdOf(identity) {
    return crypto.createHash('sha1').update(String(identity)).digest('hex').slice(0, 12);
}

function makeItem(st, e, date) {
    const item = { instanceId: e.instanceId || crypto.randomUUID(), identifyingId: e.identifyingId, type: e.type, date };
    if (e.type === 'SONG') {
        item.data = { ...seed.songs[e.song] };
        item.identifyingId = e.song;
    } else if (e.type === 'AD') {
        item.data = { ...seed.ads[e.ad] };
        item.identifyingId = e.ad;
    } else {
        item.userId = e.userId || userIdOf(e.userName);
        item.data = { userName: e.userName, message: e.message, userAvatarUrl: e.userAvatarUrl || null,
            attachment: e.attachment || null, attachmentType: e.attachmentType || null, network: e.network || 'COMMOTION' };
        if (e.parentId) addReply(st, item, e.parentId);
    }
    if (!item.identifyingId) item.identifyingId = item.instanceId;
    return item;
}

function addReply(st, item, parentId) {
    const parent = st.items.find(i => i.instanceId === parentId);
    if (!parent || !parent.data.userName) return false;
    item.parentId = parentId;
    item.data.replyCaption = parent.data.userName;
    item.data.replyContext = parent.data.message;
    return true;
}

// ---- audio and image files, made at start-up ----
function toneWav(seconds = 1, rate = 8000) {
    const n = seconds * rate, buf = Buffer.alloc(44 + n * 2);
    buf.write('RIFF', 0); buf.writeUInt32LE(36 + n * 2, 4); buf.write('WAVEfmt ', 8);
    buf.writeUInt32LE(16, 16); buf.writeUInt16LE(1, 20); buf.writeUInt16LE(1, 22);
    buf.writeUInt32LE(rate, 24); buf.writeUInt32LE(rate * 2, 28); buf.writeUInt16LE(2, 32); buf.writeUInt16LE(16, 34);
    buf.write('data', 36); buf.writeUInt32LE(n * 2, 40);
    for (let i = 0; i < n; i++) buf.writeInt16LE(Math.round(8000 * Math.sin(2 * Math.PI * 440 * i / rate)), 44 + i * 2);
    return buf;
}
const TONE = toneWav();

function solidPng(hex, width = 16, height = width) {
    const chunk = (type, data) => {
        const len = Buffer.alloc(4); len.writeUInt32BE(data.length);
        const td = Buffer.concat([Buffer.from(type), data]);
        const crc = Buffer.alloc(4); crc.writeUInt32BE(zlib.crc32(td));
        return Buffer.concat([len, td, crc]);
    };
    const ihdr = Buffer.alloc(13);
    ihdr.writeUInt32BE(width, 0); ihdr.writeUInt32BE(height, 4); ihdr[8] = 8; ihdr[9] = 2;
    const row = Buffer.concat([Buffer.from([0]), Buffer.from(hex.repeat(width), 'hex')]);
    return Buffer.concat([Buffer.from([137, 80, 78, 71, 13, 10, 26, 10]), chunk('IHDR', ihdr),
        chunk('IDAT', zlib.deflateSync(Buffer.concat(Array(height).fill(row)))), chunk('IEND', Buffer.alloc(0))]);
}

// ---- helpers ----
class HttpError extends Error { constructor(code, msg) { super(msg); this.code = code; } }
const fail = (code, msg) => { throw new HttpError(code, msg); };

// Relative URLs in the seed ("/audio/x.wav") become absolute on this server's address.
function absolutize(value, base) {
    if (typeof value === 'string') return value.startsWith('/') ? base + value : value;
    if (Array.isArray(value)) return value.map(v => absolutize(v, base));
    if (value && typeof value === 'object') {
        const out = {};
        for (const [k, v] of Object.entries(value)) if (!k.startsWith('_')) out[k] = absolutize(v, base);
        return out;
    }
    return value;
}

// Accepts "publicKey" or the app's api key "publicKey_androidKey".
function stationOf(key) {
    const [pub, android] = String(key).split('_');
    const st = stations.get(pub);
    if (!st || (android && android !== 'null' && android !== st.station.androidKey)) fail(404, 'Unknown station: ' + key);
    return st;
}

function itemOf(st, id) {
    return st.items.find(i => i.instanceId === id) || fail(404, 'Unknown item: ' + id);
}

function requireIdentity(value) {
    if (!value) fail(400, 'Missing identity');
    return value;
}

// What a listener sees: blocked authors left out, votes counted.
function view(st, item) {
    const out = { ...item };
    if (item.type === 'SONG') {
        const votes = [...st.votes.values()].filter(v => v.instanceId === item.instanceId);
        out.upVotes = votes.filter(v => v.value === 'UP').length;
        out.downVotes = votes.filter(v => v.value === 'DOWN').length;
    }
    return out;
}

function visible(st, identity) {
    const blocked = st.blocks.get(identity) || new Map();
    return st.items.filter(i => !i.userId || !blocked.has(i.userId));
}

function haversine(a, b) {
    const r = Math.PI / 180, dLat = (b.lat - a.lat) * r, dLng = (b.lng - a.lng) * r;
    const h = Math.sin(dLat / 2) ** 2 + Math.cos(a.lat * r) * Math.cos(b.lat * r) * Math.sin(dLng / 2) ** 2;
    return 12742 * Math.asin(Math.sqrt(h));
}

function parseMultipart(body, contentType) {
    const m = /boundary=(?:"([^"]+)"|([^;]+))/.exec(contentType || '') || fail(400, 'Not multipart');
    const boundary = Buffer.from('--' + (m[1] || m[2]));
    const parts = [];
    let pos = body.indexOf(boundary);
    while (pos >= 0) {
        const start = pos + boundary.length + 2, next = body.indexOf(boundary, start);
        if (next < 0) break;
        const part = body.subarray(start, next - 2), sep = part.indexOf('\r\n\r\n');
        const head = part.subarray(0, sep).toString();
        parts.push({ name: (/name="([^"]*)"/.exec(head) || [])[1], filename: (/filename="([^"]*)"/.exec(head) || [])[1],
            type: (/content-type:\s*([^\r\n]+)/i.exec(head) || [])[1], body: part.subarray(sep + 4) });
        pos = next;
    }
    return parts;
}

// ---- routes ----
const routes = [];
const route = (method, pattern, fn) => routes.push({ method, re: new RegExp('^' + pattern.replace(/:(\w+)/g, '(?<$1>[^/]+)') + '$'), fn });

route('GET', '/api/config', ({ q }) => {
    const app = apps[q.appId] || fail(404, 'Unknown app: ' + q.appId);
    return { locationEnabled: app.locationEnabled, chatEnabled: app.chatEnabled, stations: app.stations };
});
route('GET', '/api/eula', ({ q }) => (apps[q.appId] || fail(404, 'Unknown app: ' + q.appId)).eula);
route('GET', '/api/recommendations', ({ q }) => {
    const app = apps[q.appId] || fail(404, 'Unknown app: ' + q.appId);
    const here = { lat: Number(q.latitude), lng: Number(q.longitude) };
    if (Number.isNaN(here.lat) || Number.isNaN(here.lng)) fail(400, 'Missing location');
    return app.stations.filter(s => s._location)
        .map(s => ({ wall: s.stationKey, distance: haversine(here, s._location) }))
        .sort((a, b) => a.distance - b.distance);
});
route('GET', '/api/stations/:key/stream', ({ p, q }) => {
    const st = stationOf(p.key);
    return visible(st, q.identity).reverse().map(i => view(st, i));
});
route('GET', '/api/stations/:key/stream/:id', ({ p, q }) => { const st = stationOf(p.key); return view(st, itemOf(st, p.id)); });
route('GET', '/api/stations/:key/stream/:id/replies', ({ p, q }) => {
    const st = stationOf(p.key);
    itemOf(st, p.id);
    return visible(st, q.identity).filter(i => i.parentId === p.id).map(i => view(st, i));
});
route('POST', '/api/stations/:key/messages', ({ p, b, base }) => {
    const st = stationOf(p.key), identity = requireIdentity(b.identity);
    if (!b.message || !String(b.message).trim()) {
        if (!b.attachment) fail(400, 'Empty message');
    }
    const session = sessions.get(identity) || {};
    const item = { instanceId: crypto.randomUUID(), type: 'SHOUT', date: now(), userId: userIdOf(identity), _identity: identity,
        data: { userName: session.userName || 'User_' + userIdOf(identity).slice(0, 5), userAvatarUrl: session.avatar || null,
            message: b.message || '', attachment: b.attachment || null, attachmentType: b.attachmentType || null,
            network: session.accountType || 'COMMOTION' } };
    item.identifyingId = item.instanceId;
    if (b.replyTo && !addReply(st, item, b.replyTo)) fail(404, 'Unknown item: ' + b.replyTo);
    st.items.push(item);
    const pushed = absolutize(strip(item), base);
    io.to(st.station.stationKey).emit('item', st.station.stationKey, pushed);
    if (item.parentId) io.to(st.station.stationKey).emit('reply', st.station.stationKey, item.parentId, pushed);
    return strip(item);
});
route('POST', '/api/stations/:key/stream/:id/report', ({ p, b }) => {
    const st = stationOf(p.key), item = itemOf(st, p.id);
    item._reports = (item._reports || new Set()).add(requireIdentity(b.identity));
    return null;
});
route('GET', '/api/stations/:key/users/:identity/messages', ({ p }) => {
    const st = stationOf(p.key);
    return st.items.filter(i => i._identity === p.identity).map(strip); // oldest first: the app reverses it
});
route('POST', '/api/stations/:key/blocks', ({ p, b }) => {
    const st = stationOf(p.key), identity = requireIdentity(b.identity);
    if (!b.userId) fail(400, 'Missing user');
    if (!st.blocks.has(identity)) st.blocks.set(identity, new Map());
    st.blocks.get(identity).set(b.userId, b.userName || null);
    return null;
});
route('DELETE', '/api/stations/:key/blocks/:userId', ({ p, q }) => {
    const st = stationOf(p.key);
    (st.blocks.get(requireIdentity(q.identity)) || new Map()).delete(p.userId);
    return null;
});
route('GET', '/api/stations/:key/artists', ({ p, q }) => {
    stationOf(p.key);
    const artist = seed.artists[q.artist] || fail(404, 'Unknown artist: ' + q.artist);
    return artist;
});
route('POST', '/api/stations/:key/votes', ({ p, b }) => {
    const st = stationOf(p.key), identity = requireIdentity(b.identity), item = itemOf(st, b.instanceId);
    if (item.type !== 'SONG' || !['UP', 'DOWN'].includes(b.value)) fail(400, 'Not a song vote');
    st.votes.set(identity + '/' + item.instanceId, { instanceId: item.instanceId, value: b.value });
    return view(st, item);
});
route('GET', '/api/stations/:key/subscriptions', ({ p, q }) => {
    const st = stationOf(p.key), mine = st.subscribed.get(requireIdentity(q.identity)) || new Set();
    return (st.station._channels || []).map(c => ({ ...c, subscribed: mine.has(c.id) }));
});
const channelOf = (st, id) => (st.station._channels || []).find(c => c.id === id) || fail(404, 'Unknown channel: ' + id);
route('POST', '/api/stations/:key/subscriptions/:id', ({ p, b }) => {
    const st = stationOf(p.key), identity = requireIdentity(b.identity);
    channelOf(st, p.id);
    if (!st.subscribed.has(identity)) st.subscribed.set(identity, new Set());
    st.subscribed.get(identity).add(p.id);
    return null;
});
route('DELETE', '/api/stations/:key/subscriptions/:id', ({ p, q }) => {
    const st = stationOf(p.key);
    channelOf(st, p.id);
    (st.subscribed.get(requireIdentity(q.identity)) || new Set()).delete(p.id);
    return null;
});
route('GET', '/api/stations/:key/notifications', ({ p }) => stationOf(p.key).notifications.slice().sort((a, b) => b.received - a.received));
route('POST', '/api/devices', ({ b }) => {
    devices.set(requireIdentity(b.identity), { token: b.token, endpoint: b.endpoint });
    return null;
});
route('POST', '/api/stations/:key/session', ({ p, b }) => {
    const st = stationOf(p.key), identity = requireIdentity(b.identity);
    sessions.set(identity, { station: st.station.stationKey, userName: b.userName, accountType: b.accountType, avatar: b.profileImage });
    return null;
});
route('POST', '/api/stations/:key/ads/:id/:kind', ({ p, b }) => {
    const st = stationOf(p.key), item = itemOf(st, p.id);
    if (item.type !== 'AD' || !['click', 'view'].includes(p.kind)) fail(404, 'Unknown ad: ' + p.id);
    st.adEvents.push({ kind: p.kind, campaign: p.id, advertisingId: b.advertisingId, identity: requireIdentity(b.identity) });
    return null;
});
route('POST', '/api/stations/:key/splash/:uuid/view', ({ p, b }) => {
    const st = stationOf(p.key);
    if (!(st.station.splashScreens || []).some(s => s.uuid === p.uuid)) fail(404, 'Unknown splash screen: ' + p.uuid);
    st.splashViews.push({ uuid: p.uuid, identity: requireIdentity(b.identity) });
    return null;
});
route('POST', '/upload/files', ({ raw, headers }) => {
    const file = parseMultipart(raw, headers['content-type']).find(part => part.filename) || fail(400, 'No file');
    const name = crypto.randomUUID() + path.extname(file.filename || '');
    uploads.set(name, { type: file.type || 'application/octet-stream', body: file.body });
    return '/files/' + name;
});
// Read-only view of the recorded state, for tests and for a look by hand.
route('GET', '/debug/state', () => ({
    sessions: Object.fromEntries(sessions), devices: Object.fromEntries(devices), uploads: [...uploads.keys()], listeners,
    stations: Object.fromEntries([...stations].map(([k, st]) => [k, {
        votes: Object.fromEntries(st.votes), adEvents: st.adEvents, splashViews: st.splashViews,
        blocks: Object.fromEntries([...st.blocks].map(([i, m]) => [i, Object.fromEntries(m)])),
        subscribed: Object.fromEntries([...st.subscribed].map(([i, s]) => [i, [...s]])),
        reports: st.items.filter(i => i._reports).map(i => ({ instanceId: i.instanceId, count: i._reports.size }))
    }]))
}));

function strip(item) {
    return Object.fromEntries(Object.entries(item).filter(([k]) => !k.startsWith('_')));
}

// ---- server ----
const server = http.createServer((req, res) => {
    const chunks = [];
    req.on('data', c => chunks.push(c));
    req.on('end', () => {
        const url = new URL(req.url, 'http://' + (req.headers.host || '127.0.0.1'));
        const base = 'http://' + (req.headers.host || `127.0.0.1:${PORT}`);
        const send = (code, type, body) => { res.writeHead(code, { 'Content-Type': type, 'Content-Length': body.length }); res.end(body); };
        let m;
        if (req.method === 'GET' && (m = /^\/audio\/[\w-]+\.wav$/.exec(url.pathname))) return send(200, 'audio/wav', TONE);
        if (req.method === 'GET' && /^\/live\/\w+\.wav$/.test(url.pathname)) {
            // A station's live stream never ends: a few seconds at once, then the tone as it plays.
            listeners.push(url.pathname + url.search);
            res.writeHead(200, { 'Content-Type': 'audio/wav' });
            const header = Buffer.from(TONE.subarray(0, 44));
            header.writeUInt32LE(0x7fffffff, 4); header.writeUInt32LE(0x7fffffff - 36, 40);
            res.write(Buffer.concat([header, TONE.subarray(44), TONE.subarray(44), TONE.subarray(44)]));
            const timer = setInterval(() => res.write(TONE.subarray(44)), 1000);
            return res.on('close', () => clearInterval(timer));
        }
        if (req.method === 'GET' && (m = /^\/images\/([0-9a-f]{6})(?:-(\d+)x(\d+))?\.png$/.exec(url.pathname)))
            return send(200, 'image/png', m[2] ? solidPng(m[1], +m[2], +m[3]) : solidPng(m[1]));
        if (req.method === 'GET' && (m = /^\/files\/([\w.-]+)$/.exec(url.pathname)) && uploads.has(m[1])) {
            const f = uploads.get(m[1]);
            return send(200, f.type, f.body);
        }
        if (req.method === 'GET' && (m = /^\/pages\/(\w+)\/([\w/-]+)$/.exec(url.pathname)) && stations.has(m[1])) {
            const title = stations.get(m[1]).station.stationTitle;
            return send(200, 'text/html', Buffer.from(`<html><body><h1>${title}</h1><p>${m[2].replace(/[/-]/g, ' ')}</p></body></html>`));
        }
        const raw = Buffer.concat(chunks);
        const json = (code, obj) => send(code, 'application/json', Buffer.from(JSON.stringify(absolutize(obj, base))));
        for (const r of routes) {
            if (r.method !== req.method || !(m = r.re.exec(url.pathname))) continue;
            try {
                const p = Object.fromEntries(Object.entries(m.groups || {}).map(([k, v]) => [k, decodeURIComponent(v)]));
                const isJson = /json/.test(req.headers['content-type'] || '');
                const b = isJson && raw.length ? JSON.parse(raw) : {};
                const data = r.fn({ p, q: Object.fromEntries(url.searchParams), b, raw, headers: req.headers, base });
                return json(200, { success: true, errorMessage: null, data: data === undefined ? null : data });
            } catch (e) {
                if (!(e instanceof HttpError)) console.error(e);
                return json(e.code || 500, { success: false, errorMessage: e.message, data: null });
            }
        }
        json(404, { success: false, errorMessage: 'No route: ' + req.method + ' ' + url.pathname, data: null });
    });
});

const io = new Server(server, { cors: { origin: '*' } });
io.on('connection', socket => {
    socket.on('join', key => { try { socket.join(stationOf(key).station.stationKey); } catch (e) { socket.emit('failure', e.message); } });
    socket.on('leave', key => { try { socket.leave(stationOf(key).station.stationKey); } catch (e) { /* not joined */ } });
});

server.listen(PORT, '127.0.0.1', () => console.log('PORT ' + server.address().port));
